package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class PrescriptionTemplate implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String description;
	private String doctorAdvice;

	public Long getId() {
		return id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDoctorAdvice() {
		return doctorAdvice;
	}

	public void setDoctorAdvice(String doctorAdvice) {
		this.doctorAdvice = doctorAdvice;
	}
}
