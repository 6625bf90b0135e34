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

	public void setName(String name) {
		this.name = name;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getShowTime() {
		return showTime;
	}

	public void setShowTime(String showTime) {
		this.showTime = showTime;
	}

	public String getBestStatus() {
		return bestStatus;
	}

	public void setBestStatus(String bestStatus) {
		this.bestStatus = bestStatus;
	}
}
