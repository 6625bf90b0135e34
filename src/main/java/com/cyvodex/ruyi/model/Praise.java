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

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPayrecordId() {
		return payrecordId;
	}

	public void setPayrecordId(String payrecordId) {
		this.payrecordId = payrecordId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPhonenum() {
		return phonenum;
	}

	public void setPhonenum(String phonenum) {
		this.phonenum = phonenum;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	public Integer getUserCom() {
		return userCom;
	}

	public void setUserCom(Integer userCom) {
		this.userCom = userCom;
	}
}
