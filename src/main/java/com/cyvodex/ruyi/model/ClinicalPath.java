package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class ClinicalPath implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String clinicalTitle;
	private String clinicalUrl;
	private String departID;
	private String departName;
	private String createTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getClinicalTitle() {
		return clinicalTitle;
	}

	public void setClinicalTitle(String clinicalTitle) {
		this.clinicalTitle = clinicalTitle;
	}

	public String getClinicalUrl() {
		return clinicalUrl;
	}

	public void setClinicalUrl(String clinicalUrl) {
		this.clinicalUrl = clinicalUrl;
	}

	public String getDepartID() {
		return departID;
	}

	public void setDepartID(String departID) {
		this.departID = departID;
	}

	public String getDepartName() {
		return departName;
	}

	public void setDepartName(String departName) {
		this.departName = departName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
