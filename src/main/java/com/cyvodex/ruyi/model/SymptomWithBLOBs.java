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

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getRelatedSymptom() {
		return relatedSymptom;
	}

	public void setRelatedSymptom(String relatedSymptom) {
		this.relatedSymptom = relatedSymptom;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getExam() {
		return exam;
	}

	public void setExam(String exam) {
		this.exam = exam;
	}

	public String getAntidiastole() {
		return antidiastole;
	}

	public void setAntidiastole(String antidiastole) {
		this.antidiastole = antidiastole;
	}

	public String getMitigation() {
		return mitigation;
	}

	public void setMitigation(String mitigation) {
		this.mitigation = mitigation;
	}

	public String getAppropriateToEat() {
		return appropriateToEat;
	}

	public void setAppropriateToEat(String appropriateToEat) {
		this.appropriateToEat = appropriateToEat;
	}

	public String getDoNotEat() {
		return doNotEat;
	}

	public void setDoNotEat(String doNotEat) {
		this.doNotEat = doNotEat;
	}
}
