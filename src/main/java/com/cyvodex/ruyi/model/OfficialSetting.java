package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class OfficialSetting implements Serializable {
	private static final long serialVersionUID = 1L;

	private String officialId;
	private String attentionStatus;
	private String dontDisturb;

	public void setOfficialId(String officialId) {
		this.officialId = officialId;
	}

	public void setAttentionStatus(String attentionStatus) {
		this.attentionStatus = attentionStatus;
	}

	public void setDontDisturb(String dontDisturb) {
		this.dontDisturb = dontDisturb;
	}
}
