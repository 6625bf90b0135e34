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

	public String getClinicalTitle() {
		return clinicalTitle;
	}

	public String getClinicalUrl() {
		return clinicalUrl;
	}

	public String getDepartID() {
		return departID;
	}

	public String getDepartName() {
		return departName;
	}

	public String getCreateTime() {
		return createTime;
	}
}
