package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import java.io.Serializable;

/**
 * Locally stored group member row in table contactGroup: id is the group, contactId/contactType the member.
 */
@Table(name = "contactGroup")
public class TbContactGroup implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(column = "pkey")
	private String pkey;
	@Column(column = "loginId")
	private String loginId;
	@Column(column = "id")
	private String id;
	@Column(column = "contactId")
	private String contactId;
	@Column(column = "contactType")
	private String contactType;
	@Column(column = "name")
	private String name;
	@Column(column = "remark")
	private String remark;
	@Column(column = "iconUrl")
	private String iconUrl;
	@Column(column = "profession")
	private String profession;
	@Column(column = "hospital")
	private String hospital;
	@Column(column = "creator")
	private String creator;
	@Column(column = "delFlag")
	private String delFlag;
	@Column(column = "addTime")
	private String addTime;

	public void setPkey(String pkey) {
		this.pkey = pkey;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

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

	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
}
