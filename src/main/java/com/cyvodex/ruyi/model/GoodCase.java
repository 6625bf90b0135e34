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

	public String getCaseID() {
		return caseID;
	}

	public String getCaseName() {
		return caseName;
	}

	public String getCaseRemark() {
		return caseRemark;
	}

	public String getCaseBehalfPic() {
		return caseBehalfPic;
	}

	public String getCaseDetailUrl() {
		return caseDetailUrl;
	}

	public String getCaseDepID() {
		return caseDepID;
	}

	public String getCaseDepName() {
		return caseDepName;
	}

	public String getCaseSource() {
		return caseSource;
	}

	public String getCreateTime() {
		return createTime;
	}
}
