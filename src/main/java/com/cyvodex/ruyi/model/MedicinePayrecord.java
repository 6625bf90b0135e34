package com.cyvodex.ruyi.model;

import java.io.Serializable;

/**
 * A medicine donation order between a donor and an applicant.
 */
public class MedicinePayrecord implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long applyId;
	private Long donationId;
	private String orderStatus;

	public Long getApplyId() {
		return applyId;
	}

	public void setApplyId(Long applyId) {
		this.applyId = applyId;
	}

	public Long getDonationId() {
		return donationId;
	}

	public void setDonationId(Long donationId) {
		this.donationId = donationId;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
}
