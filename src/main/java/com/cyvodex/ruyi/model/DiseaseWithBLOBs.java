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

	public String getName() {
		return name;
	}

	public String getMajorSection() {
		return majorSection;
	}

	public String getBranchSection() {
		return branchSection;
	}

	public String getDescription() {
		return description;
	}

	public String getSymptom() {
		return symptom;
	}

	public String getDiagnosis() {
		return diagnosis;
	}

	public String getCure() {
		return cure;
	}
}
