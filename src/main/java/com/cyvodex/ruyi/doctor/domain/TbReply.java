package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import java.io.Serializable;

/**
 * Locally stored chat message row in table reply. pkey (loginId-id) is the primary key.
 */
@Table(name = "reply")
public class TbReply implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(column = "pkey")
	private String pkey;
	@Column(column = "loginId")
	private String loginId;
	@Column(column = "id")
	private Long id;
	@Column(column = "topicId")
	private Long topicId;
	@Column(column = "content")
	private String content;
	@Column(column = "doctorId")
	private String doctorId;
	@Column(column = "userId")
	private String userId;
	@Column(column = "officialId")
	private String officialId;
	@Column(column = "msgType")
	private String msgType;
	@Column(column = "postTime")
	private String postTime;
	@Column(column = "picUrl")
	private String picUrl;
	@Column(column = "voiceUrl")
	private String voiceUrl;
	@Column(column = "duration")
	private int duration;
	@Column(column = "msgSendStatus")
	private String msgSendStatus;
	@Column(column = "sentStatus")
	private String sentStatus;
	@Column(column = "showTimeFlag")
	private String showTimeFlag;
	@Column(column = "commentType")
	private String commentType;
	@Column(column = "comment")
	private String comment;
	@Column(column = "payrecordId")
	private Long payrecordId;
	@Column(column = "extraItem1")
	private String extraItem1;
	@Column(column = "extraItem2")
	private String extraItem2;
	@Column(column = "atAccount")
	private String atAccount;
	@Column(column = "status")
	private String status;

	public void setPkey(String pkey) {
		this.pkey = pkey;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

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

	public String getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getOfficialId() {
		return officialId;
	}

	public void setOfficialId(String officialId) {
		this.officialId = officialId;
	}

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public String getPostTime() {
		return postTime;
	}

	public void setPostTime(String postTime) {
		this.postTime = postTime;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getVoiceUrl() {
		return voiceUrl;
	}

	public void setVoiceUrl(String voiceUrl) {
		this.voiceUrl = voiceUrl;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public String getMsgSendStatus() {
		return msgSendStatus;
	}

	public void setMsgSendStatus(String msgSendStatus) {
		this.msgSendStatus = msgSendStatus;
	}

	public String getSentStatus() {
		return sentStatus;
	}

	public void setSentStatus(String sentStatus) {
		this.sentStatus = sentStatus;
	}

	public String getShowTimeFlag() {
		return showTimeFlag;
	}

	public void setShowTimeFlag(String showTimeFlag) {
		this.showTimeFlag = showTimeFlag;
	}

	public String getCommentType() {
		return commentType;
	}

	public void setCommentType(String commentType) {
		this.commentType = commentType;
	}

	public String getComment() {
		return comment;
	}

	public Long getPayrecordId() {
		return payrecordId;
	}

	public void setPayrecordId(Long payrecordId) {
		this.payrecordId = payrecordId;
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

	public void setAtAccount(String atAccount) {
		this.atAccount = atAccount;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
