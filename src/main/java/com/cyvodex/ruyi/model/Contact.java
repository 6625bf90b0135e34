package com.cyvodex.ruyi.model;

import java.io.Serializable;

/**
 * A contact as the server sends it.
 */
public class Contact implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String type;
	private String name;
	private String remark;
	private String iconUrl;
	private String profession;
	private String hospital;
	private String section;
	private String addStatus;
	private String dontDisturb;
	private String detail;
	private String officialFlag;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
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

	public String getProfession() {
		return profession;
	}

	public String getHospital() {
		return hospital;
	}

	public String getAddStatus() {
		return addStatus;
	}

	public void setAddStatus(String addStatus) {
		this.addStatus = addStatus;
	}

	public String getDontDisturb() {
		return dontDisturb;
	}

	public void setDontDisturb(String dontDisturb) {
		this.dontDisturb = dontDisturb;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getOfficialFlag() {
		return officialFlag;
	}
}
