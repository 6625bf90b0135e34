/*
 * Mutable bean summarising one chat conversation between a user and a recipient: who the recipient
 * is, the latest content and post time, and the times and counts used to track replies and reads.
 * Three time/count pairs are held: lastPostTime with replyCount, doctorLastGetTime with
 * doctorLastGetCount, and lastReadTime with lastReadCount. Each setter stores only its own value,
 * so a caller who updates one half of a pair must set the other half too.
 */
package com.cyvodex.ruyi.model.ex;

import java.util.Date;

public class Conversation {
	private String contactType;// 接收者类型(用户--HIS--home,DDF--doctor)
	private String name;// 医生名
	private String iconUrl;// 头像
	/**
	 * userId, doctorId, contactId and accountId are four independent Long fields, so setting one
	 * never changes another.
	 */
	private Long userId;// 用户ID
	private Long doctorId;// 接收者DDF用户ID
	private Long contactId;// 接收者和account分开
	private String lastContent;// 最新的内容
	private Date lastPostTime;// 最后一次发布时间
	private Date doctorLastGetTime;// 最后一次回复的时间
	/**
	 * Read time and read count form a pair like doctorLastGetTime and doctorLastGetCount, and both
	 * stay null until they are set.
	 */
	private Date lastReadTime;
	/**
	 * Counts are Integer, not int, so an unset count is null, and unboxing it in int arithmetic
	 * throws NullPointerException.
	 */
	private Integer replyCount;// 回复数量
	private Integer doctorLastGetCount;// 回复最后这次处理的数量
	private Integer lastReadCount;
	private Long accountId;
	/**
	 * Topic id is a boxed Long like the other ids and is null until set.
	 */
	private Long topicId;

	public String getContactType() {
		return contactType;
	}

	public void setContactType(String contactType) {
		this.contactType = contactType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getUserId() {
		return userId;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(Long doctorId) {
		this.doctorId = doctorId;
	}

	public Long getContactId() {
		return contactId;
	}

	public void setContactId(Long contactId) {
		this.contactId = contactId;
	}

	public String getLastContent() {
		return lastContent;
	}

	public void setLastContent(String lastContent) {
		this.lastContent = lastContent;
	}

	public Date getLastPostTime() {
		return lastPostTime;
	}

	public void setLastPostTime(Date lastPostTime) {
		this.lastPostTime = lastPostTime;
	}

	public Date getDoctorLastGetTime() {
		return doctorLastGetTime;
	}

	public void setDoctorLastGetTime(Date doctorLastGetTime) {
		this.doctorLastGetTime = doctorLastGetTime;
	}

	public Integer getReplyCount() {
		return replyCount;
	}

	public void setReplyCount(Integer replyCount) {
		this.replyCount = replyCount;
	}

	public Integer getDoctorLastGetCount() {
		return doctorLastGetCount;
	}

	public void setDoctorLastGetCount(Integer doctorLastGetCount) {
		this.doctorLastGetCount = doctorLastGetCount;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Date getLastReadTime() {
		return lastReadTime;
	}

	public void setLastReadTime(Date lastReadTime) {
		this.lastReadTime = lastReadTime;
	}

	public Integer getLastReadCount() {
		return lastReadCount;
	}

	public void setLastReadCount(Integer lastReadCount) {
		this.lastReadCount = lastReadCount;
	}

	public Long getTopicId() {
		return topicId;
	}

	public void setTopicId(Long topicId) {
		this.topicId = topicId;
	}

}
