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

	public Long getTopicId() {
		return topicId;
	}

	public String getContent() {
		return content;
	}

	public String getMsgType() {
		return msgType;
	}

	public Long getDoctorId() {
		return doctorId;
	}

	public Long getUserId() {
		return userId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public Date getPostTime() {
		return postTime;
	}

	public String getExtraItem1() {
		return extraItem1;
	}

	public String getExtraItem2() {
		return extraItem2;
	}
}
