package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class SymptomWithBLOBs implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String name;
	private String introduction;
	private String relatedSymptom;
	private String reason;
	private String exam;
	private String antidiastole;
	private String mitigation;
	private String appropriateToEat;
	private String doNotEat;

	public String getName() {
		return name;
	}

	public String getIntroduction() {
		return introduction;
	}

	public String getRelatedSymptom() {
		return relatedSymptom;
	}

	public String getReason() {
		return reason;
	}

	public String getExam() {
		return exam;
	}

	public String getAntidiastole() {
		return antidiastole;
	}

	public String getMitigation() {
		return mitigation;
	}

	public String getAppropriateToEat() {
		return appropriateToEat;
	}

	public String getDoNotEat() {
		return doNotEat;
	}
}
