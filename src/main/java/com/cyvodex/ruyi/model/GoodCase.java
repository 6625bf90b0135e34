package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class GoodCase implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String caseID;
	private String caseName;
	private String caseRemark;
	private String caseBehalfPic;
	private String caseDetailUrl;
	private String caseDepID;
	private String caseDepName;
	private String caseSource;
	private String createTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCaseID() {
		return caseID;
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

	public String getCaseDepID() {
		return caseDepID;
	}

	public void setCaseDepID(String caseDepID) {
		this.caseDepID = caseDepID;
	}

	public String getCaseDepName() {
		return caseDepName;
	}

	public void setCaseDepName(String caseDepName) {
		this.caseDepName = caseDepName;
	}

	public String getCaseSource() {
		return caseSource;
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
