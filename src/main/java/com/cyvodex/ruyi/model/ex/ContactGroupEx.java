/*
 * Extends ContactGroup with display fields for a contact-list entry (topic, attention level, add
 * status, distance, number and contact type). It also has a static factory that builds such an
 * entry from a plain ContactGroup.
 */
package com.cyvodex.ruyi.model.ex;

import com.cyvodex.ruyi.model.ContactGroup;

public class ContactGroupEx extends ContactGroup {
	private static final long serialVersionUID = 1L;
	private Long topicId;
	private String attention;// 0:非特别关注,1:特别关注,2:系统中分组信息
	private String addStatus;// 添加好友状态--HIS--home,DDF--doctor
	private String distance;// 与我的距离
	private String ruyiNum;// 如意号
	private String contactType; // 用户--HIS--home,DDF--doctor
	/**
	 * Builds a new ContactGroupEx and shifts the identities: source contactId becomes the new id,
	 * source accountId becomes contactId, and source accountType becomes contactType. topicId,
	 * attention, addStatus, distance and ruyiNum stay null, and a null source throws
	 * NullPointerException on the first getter.
	 */
	public static ContactGroupEx getContactGroupEx(ContactGroup source){
		ContactGroupEx one = new ContactGroupEx();
		one.setId(source.getContactId());//此处ID使用开放好友的ID
		one.setContactId(source.getAccountId());
		one.setContactType(source.getAccountType());
		
		// Name, icon, profession and hospital are copied unchanged so the entry shows the same
		// details as the source.
		one.setName(source.getName());
		one.setIconUrl(source.getIconUrl());
		one.setProfession(source.getProfession());
		one.setHospital(source.getHospital());
		
		// Creator and delete flag carry over, so the copy keeps the source's owner and deleted
		// state.
		one.setCreator(source.getCreator());
		one.setDelFlag(source.getDelFlag());
		return one;
	}
	public Long getTopicId() {
		return topicId;
	}
	public void setTopicId(Long topicId) {
		this.topicId = topicId;
	}
	public String getAttention() {
		return attention;
	}
	public void setAttention(String attention) {
		this.attention = attention;
	}
	public String getAddStatus() {
		return addStatus;
	}
	public void setAddStatus(String addStatus) {
		this.addStatus = addStatus;
	}
	public String getDistance() {
		return distance;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public String getRuyiNum() {
		return ruyiNum;
	}
	public void setRuyiNum(String ruyiNum) {
		this.ruyiNum = ruyiNum;
	}
	public String getContactType() {
		return contactType;
	}
	public void setContactType(String contactType) {
		this.contactType = contactType;
	}
	
}
