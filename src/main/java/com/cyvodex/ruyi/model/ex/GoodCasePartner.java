/*
 * Serializable bean for one case entry as listed: id, disease name, source, publish time, summary,
 * department name and id, a display image and a detail link, all stored as Strings.
 */
package com.cyvodex.ruyi.model.ex;

import java.io.Serializable;

public class GoodCasePartner implements Serializable {
	/**
	 * A fixed serial version keeps serialized entries compatible as long as the fields stay the
	 * same.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Fields start with capitals, so the setters assign them without this, because the lowercase
	 * parameter names differ.
	 */
	private String CaseID;// 序号
	private String CaseName;// 病种
	private String CaseSource;// 来源
	private String CreateTime;// 发布时间
	private String CaseRemark;// 摘要
	private String CaseDepName;// 科室名
	private String CaseDepID;// 科室id
	/**
	 * The image and detail link are raw Strings and are not checked as URLs.
	 */
	private String CaseBehalfPic;// 展示图
	private String CaseDetailUrl;//详情url

	public String getCaseID() {
		return CaseID;
	}

	/**
	 * Each setter stores the value as given, with no trimming or null check, so an empty or null
	 * string passes straight to the getter.
	 */
	public void setCaseID(String caseID) {
		CaseID = caseID;
	}

	public String getCaseName() {
		return CaseName;
	}

	public void setCaseName(String caseName) {
		CaseName = caseName;
	}

	public String getCaseSource() {
		return CaseSource;
	}

	public void setCaseSource(String caseSource) {
		CaseSource = caseSource;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public String getCaseRemark() {
		return CaseRemark;
	}

	public void setCaseRemark(String caseRemark) {
		CaseRemark = caseRemark;
	}

	public String getCaseDepName() {
		return CaseDepName;
	}

	public void setCaseDepName(String caseDepName) {
		CaseDepName = caseDepName;
	}

	public String getCaseDepID() {
		return CaseDepID;
	}

	public void setCaseDepID(String caseDepID) {
		CaseDepID = caseDepID;
	}

	public String getCaseBehalfPic() {
		return CaseBehalfPic;
	}

	public void setCaseBehalfPic(String caseBehalfPic) {
		CaseBehalfPic = caseBehalfPic;
	}

	public String getCaseDetailUrl() {
		return CaseDetailUrl;
	}

	public void setCaseDetailUrl(String caseDetailUrl) {
		CaseDetailUrl = caseDetailUrl;
	}

}
