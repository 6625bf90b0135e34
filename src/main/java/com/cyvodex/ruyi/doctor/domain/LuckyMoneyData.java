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

	public String getName() {
		return name;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getMessage() {
		return message;
	}

	public String getMoney() {
		return money;
	}

	public String getPostDate() {
		return postDate;
	}

	public String getResultType() {
		return resultType;
	}

	public List<LuckyMoneyOpenResultData> getOpenList() {
		return openList;
	}
}
