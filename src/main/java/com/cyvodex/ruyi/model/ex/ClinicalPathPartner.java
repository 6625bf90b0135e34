/*
 * Serializable bean for one clinical-path article entry: its number, title, creation time, link
 * and the department it belongs to, each stored as a String with a get/set pair.
 */
package com.cyvodex.ruyi.model.ex;

import java.io.Serializable;

public class ClinicalPathPartner implements Serializable {
	/**
	 * A fixed serial version keeps serialized entries readable as long as the field set stays the
	 * same.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Field names keep capital first letters, so the setters assign them without this, because the
	 * lowercase parameter names do not shadow them.
	 */
	private String ClinicalID;// 序号
	private String ClinicalTitle;// 文章标题
	private String CreateTime;// 创建时间
	private String ClinicalUrl;// 文章路由链接
	private String DepartID;// 科室id
	private String DepartName;// 科室名

	public String getClinicalID() {
		return ClinicalID;
	}

	public void setClinicalID(String clinicalID) {
		ClinicalID = clinicalID;
	}

	public String getClinicalTitle() {
		return ClinicalTitle;
	}

	public void setClinicalTitle(String clinicalTitle) {
		ClinicalTitle = clinicalTitle;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public String getClinicalUrl() {
		return ClinicalUrl;
	}

	public void setClinicalUrl(String clinicalUrl) {
		ClinicalUrl = clinicalUrl;
	}

	public String getDepartID() {
		return DepartID;
	}

	public void setDepartID(String departID) {
		DepartID = departID;
	}

	public String getDepartName() {
		return DepartName;
	}

	public void setDepartName(String departName) {
		DepartName = departName;
	}

}
