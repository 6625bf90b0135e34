package com.cyvodex.ruyi.model.ex;

import java.io.Serializable;

public class MonthSettlement implements Serializable {
	private static final long serialVersionUID = 1L;

	private String date;
	private String money;
	private String orders;

	public String getDate() {
		return date;
	}

	public String getMoney() {
		return money;
	}

	public String getOrders() {
		return orders;
	}
}
