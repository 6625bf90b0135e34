package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class Feedback implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String phoneNum;
	private String comments;

	public void setName(String name) {
		this.name = name;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
