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

	public Long getSellerId() {
		return sellerId;
	}

	public void setSellerId(Long sellerId) {
		this.sellerId = sellerId;
	}

	public String getSellerName() {
		return sellerName;
	}

	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public BigDecimal getDealMoney() {
		return dealMoney;
	}

	public void setDealMoney(BigDecimal dealMoney) {
		this.dealMoney = dealMoney;
	}

	public BigDecimal getBalancePay() {
		return balancePay;
	}

	public void setBalancePay(BigDecimal balancePay) {
		this.balancePay = balancePay;
	}

	public Integer getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(Integer paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public String getBusinessRecord() {
		return businessRecord;
	}

	public void setBusinessRecord(String businessRecord) {
		this.businessRecord = businessRecord;
	}

	public String getShopOrderNo() {
		return shopOrderNo;
	}

	public void setShopOrderNo(String shopOrderNo) {
		this.shopOrderNo = shopOrderNo;
	}

	public Long getOutpatientId() {
		return outpatientId;
	}

	public void setOutpatientId(Long outpatientId) {
		this.outpatientId = outpatientId;
	}

	public String getAppointmentTime() {
		return appointmentTime;
	}

	public void setAppointmentTime(String appointmentTime) {
		this.appointmentTime = appointmentTime;
	}

	public String getAppointmentPhone() {
		return appointmentPhone;
	}

	public void setAppointmentPhone(String appointmentPhone) {
		this.appointmentPhone = appointmentPhone;
	}
}
