package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class Praise implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String payrecordId;
	private String content;
	private String description;
	private String phonenum;
	private String replyContent;
	private Integer userCom;

	public String getPayrecordId() {
		return payrecordId;
	}

	public String getContent() {
		return content;
	}

	public String getDescription() {
		return description;
	}

	public String getPhonenum() {
		return phonenum;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public Integer getUserCom() {
		return userCom;
	}
}
