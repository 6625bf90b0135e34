package com.cyvodex.ruyi.model;

import java.io.Serializable;
import java.util.Date;

public class DiseaseCourse implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String description;
	private String diagnosisType;
	private Date initialTime;

	public String getDescription() {
		return description;
	}

	public String getDiagnosisType() {
		return diagnosisType;
	}

	public Date getInitialTime() {
		return initialTime;
	}
}
