package com.cyvodex.ruyi.model;

import java.io.Serializable;
import java.util.Date;

public class DiseaseCourse implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String description;
	private String diagnosisType;
	private Date initialTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDiagnosisType() {
		return diagnosisType;
	}

	public void setDiagnosisType(String diagnosisType) {
		this.diagnosisType = diagnosisType;
	}

	public Date getInitialTime() {
		return initialTime;
	}

	public void setInitialTime(Date initialTime) {
		this.initialTime = initialTime;
	}
}
