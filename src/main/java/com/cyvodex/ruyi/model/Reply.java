package com.cyvodex.ruyi.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One chat message as the server sends it.
 */
public class Reply implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private Long topicId;
	private String content;
	private String msgType;
	private Long doctorId;
	private Long userId;
	private String picUrl;
	private Date postTime;
	private String extraItem1;
	private String extraItem2;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getTopicId() {
		return topicId;
	}

	public void setTopicId(Long topicId) {
		this.topicId = topicId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public Long getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(Long doctorId) {
		this.doctorId = doctorId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public Date getPostTime() {
		return postTime;
	}

	public void setPostTime(Date postTime) {
		this.postTime = postTime;
	}

	public String getExtraItem1() {
		return extraItem1;
	}

	public void setExtraItem1(String extraItem1) {
		this.extraItem1 = extraItem1;
	}

	public String getExtraItem2() {
		return extraItem2;
	}

	public void setExtraItem2(String extraItem2) {
		this.extraItem2 = extraItem2;
	}
}
