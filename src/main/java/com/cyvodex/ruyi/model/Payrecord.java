package com.cyvodex.ruyi.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A payment: what is paid, to whom and how.
 */
public class Payrecord implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long sellerId;
	private String sellerName;
	private String serviceType;
	private BigDecimal dealMoney;
	private BigDecimal balancePay;
	private Integer paymentMethod;
	private String businessRecord;
	private String shopOrderNo;
	private Long outpatientId;
	private String appointmentTime;
	private String appointmentPhone;

	public void setSellerId(Long sellerId) {
		this.sellerId = sellerId;
	}

	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setDealMoney(BigDecimal dealMoney) {
		this.dealMoney = dealMoney;
	}

	public void setBalancePay(BigDecimal balancePay) {
		this.balancePay = balancePay;
	}

	public void setPaymentMethod(Integer paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setBusinessRecord(String businessRecord) {
		this.businessRecord = businessRecord;
	}

	public void setShopOrderNo(String shopOrderNo) {
		this.shopOrderNo = shopOrderNo;
	}

	public void setOutpatientId(Long outpatientId) {
		this.outpatientId = outpatientId;
	}

	public void setAppointmentTime(String appointmentTime) {
		this.appointmentTime = appointmentTime;
	}

	public void setAppointmentPhone(String appointmentPhone) {
		this.appointmentPhone = appointmentPhone;
	}
}
