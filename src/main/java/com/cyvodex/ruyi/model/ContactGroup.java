package com.cyvodex.ruyi.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A group membership: accountId/accountType is the member, contactId the group.
 */
public class ContactGroup implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private Long accountId;
	private String accountType;
	private Long contactId;
	private String name;
	private String remark;
	private String iconUrl;
	private String profession;
	private String hospital;
	private String section;
	private String creator;
	private String delFlag;
	private String dontDisturb;
	private String showInChatList;
	private String showInContactList;
	private Date addTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public Long getContactId() {
		return contactId;
	}

	public void setContactId(Long contactId) {
		this.contactId = contactId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getProfession() {
		return profession;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public String getHospital() {
		return hospital;
	}

	public void setHospital(String hospital) {
		this.hospital = hospital;
	}

	public String getSection() {
		return section;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

	public void setDontDisturb(String dontDisturb) {
		this.dontDisturb = dontDisturb;
	}

	public String getShowInChatList() {
		return showInChatList;
	}

	public String getShowInContactList() {
		return showInContactList;
	}

	public Date getAddTime() {
		return addTime;
	}
}
