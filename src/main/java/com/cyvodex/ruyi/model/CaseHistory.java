package com.cyvodex.ruyi.model;

import java.io.Serializable;
import java.util.Date;

public class CaseHistory implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private Long userId;
	private String name;
	private String gender;
	private Date birthday;
	private String iconUrl;
	private String description;
	private String result;
	private Date firstDate;

	public Long getId() {
		return id;
	}

	public Long getUserId() {
		return userId;
	}

	public String getName() {
		return name;
	}

	public String getGender() {
		return gender;
	}

	public Date getBirthday() {
		return birthday;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getDescription() {
		return description;
	}

	public String getResult() {
		return result;
	}

	public Date getFirstDate() {
		return firstDate;
	}
}
