package com.cyvodex.ruyi.doctor.domain;

import java.io.Serializable;

public class LuckyMoneyOpenResultData implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String iconUrl;
	private String money;
	private String showTime;
	private String bestStatus;

	public String getName() {
		return name;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getMoney() {
		return money;
	}

	public String getShowTime() {
		return showTime;
	}

	public String getBestStatus() {
		return bestStatus;
	}
}
