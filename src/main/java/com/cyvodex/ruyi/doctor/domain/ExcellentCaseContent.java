package com.cyvodex.ruyi.doctor.domain;

import java.io.Serializable;

public class ExcellentCaseContent implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String caseID;
	private String caseName;
	private String caseRemark;
	private String caseBehalfPic;
	private String caseDetailUrl;
	private String caseDepID;
	private String caseDepName;
	private String caseSource;
	private String createTime;

	public void setId(String id) {
		this.id = id;
	}

	public void setCaseID(String caseID) {
		this.caseID = caseID;
	}

	public String getCaseName() {
		return caseName;
	}

	public void setCaseName(String caseName) {
		this.caseName = caseName;
	}

	public String getCaseRemark() {
		return caseRemark;
	}

	public void setCaseRemark(String caseRemark) {
		this.caseRemark = caseRemark;
	}

	public String getCaseBehalfPic() {
		return caseBehalfPic;
	}

	public void setCaseBehalfPic(String caseBehalfPic) {
		this.caseBehalfPic = caseBehalfPic;
	}

	public String getCaseDetailUrl() {
		return caseDetailUrl;
	}

	public void setCaseDetailUrl(String caseDetailUrl) {
		this.caseDetailUrl = caseDetailUrl;
	}

	public void setCaseDepID(String caseDepID) {
		this.caseDepID = caseDepID;
	}

	public void setCaseDepName(String caseDepName) {
		this.caseDepName = caseDepName;
	}

	public void setCaseSource(String caseSource) {
		this.caseSource = caseSource;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
