/*
 * Extends ContactGroup with phone-book data for a contact: local name, phone number, add status,
 * sort letters, topic id and a selection flag.
 */
package com.cyvodex.ruyi.model.ex;

import com.cyvodex.ruyi.model.ContactGroup;

public class PhoneContact  extends ContactGroup{

	/**
	 * Name, number and add status start explicitly null, which is the same as the default.
	 */
	private String localName = null;//联系人名
	private String phoneNumber = null;//电话号码
	private String addStatus = null; //添加好友状态
	private String sortLetters; //显示数据拼音的首字母
	/**
	 * Topic id is a String here, while ContactGroupEx keeps topicId as a Long, so values need
	 * converting when moving between the two.
	 */
	private String topicId;
	/**
	 * The selection flag is a String, not a boolean, and the class gives it no fixed values.
	 */
	private String agree; //是否选中
	public String getLocalName() {
		return localName;
	}
	
	public void setLocalName(String localName) {
		this.localName = localName;
	}
	
	public String getPhoneNumber() {
		return phoneNumber;
	}
	
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getAddStatus() {
		return addStatus;
	}

	public void setAddStatus(String addStatus) {
		this.addStatus = addStatus;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

	public String getTopicId() {
		return topicId;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public String getAgree() {
		return agree;
	}

	public void setAgree(String agree) {
		this.agree = agree;
	}
}
