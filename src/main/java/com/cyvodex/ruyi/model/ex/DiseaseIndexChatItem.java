package com.cyvodex.ruyi.model.ex;

import java.io.Serializable;

public class DiseaseIndexChatItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long payrecordId;
	private String doctorName;
	private String iconUrl;
	private String profession;
	private String hospital;
	private String gender;
	private Integer age;
	private String patientReply;
	private String doctorReply;

	public Long getPayrecordId() {
		return payrecordId;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getProfession() {
		return profession;
	}

	public String getHospital() {
		return hospital;
	}

	public String getGender() {
		return gender;
	}

	public Integer getAge() {
		return age;
	}

	public String getPatientReply() {
		return patientReply;
	}

	public String getDoctorReply() {
		return doctorReply;
	}
}
