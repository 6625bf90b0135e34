package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class Prescription implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long topicId;
	private String doctorAdvice;

	public void setTopicId(Long topicId) {
		this.topicId = topicId;
	}

	public String getDoctorAdvice() {
		return doctorAdvice;
	}

	public void setDoctorAdvice(String doctorAdvice) {
		this.doctorAdvice = doctorAdvice;
	}
}
