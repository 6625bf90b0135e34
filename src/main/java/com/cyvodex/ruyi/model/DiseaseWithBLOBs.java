package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class DiseaseWithBLOBs implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String name;
	private String majorSection;
	private String branchSection;
	private String description;
	private String symptom;
	private String diagnosis;
	private String cure;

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

	public String getMajorSection() {
		return majorSection;
	}

	public void setMajorSection(String majorSection) {
		this.majorSection = majorSection;
	}

	public String getBranchSection() {
		return branchSection;
	}

	public void setBranchSection(String branchSection) {
		this.branchSection = branchSection;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSymptom() {
		return symptom;
	}

	public void setSymptom(String symptom) {
		this.symptom = symptom;
	}

	public String getDiagnosis() {
		return diagnosis;
	}

	public void setDiagnosis(String diagnosis) {
		this.diagnosis = diagnosis;
	}

	public String getCure() {
		return cure;
	}

	public void setCure(String cure) {
		this.cure = cure;
	}
}
