package com.cyvodex.ruyi.doctor.domain;

import java.io.Serializable;

public class OutpatientAll implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String orderTime;
	private String orderStatus;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
}
