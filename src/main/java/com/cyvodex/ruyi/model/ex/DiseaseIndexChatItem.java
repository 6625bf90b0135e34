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

	public void setPayrecordId(Long payrecordId) {
		this.payrecordId = payrecordId;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getProfession() {
		return profession;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public String getHospital() {
		return hospital;
	}

	public void setHospital(String hospital) {
		this.hospital = hospital;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public Integer getAge() {
		return age;
	}

	public void setAge(Integer age) {
		this.age = age;
	}

	public String getPatientReply() {
		return patientReply;
	}

	public void setPatientReply(String patientReply) {
		this.patientReply = patientReply;
	}

	public String getDoctorReply() {
		return doctorReply;
	}

	public void setDoctorReply(String doctorReply) {
		this.doctorReply = doctorReply;
	}
}
