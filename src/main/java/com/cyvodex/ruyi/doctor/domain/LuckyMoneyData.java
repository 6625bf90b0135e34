package com.cyvodex.ruyi.doctor.domain;

import java.io.Serializable;
import java.util.List;

/**
 * A red packet and the people who opened it.
 */
public class LuckyMoneyData implements Serializable {
	private static final long serialVersionUID = 1L;

	private String title;
	private String name;
	private String iconUrl;
	private String message;
	private String money;
	private String postDate;
	private String resultType;
	private List<LuckyMoneyOpenResultData> openList;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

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

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getPostDate() {
		return postDate;
	}

	public void setPostDate(String postDate) {
		this.postDate = postDate;
	}

	public String getResultType() {
		return resultType;
	}

	public void setResultType(String resultType) {
		this.resultType = resultType;
	}

	public List<LuckyMoneyOpenResultData> getOpenList() {
		return openList;
	}

	public void setOpenList(List<LuckyMoneyOpenResultData> openList) {
		this.openList = openList;
	}
}
