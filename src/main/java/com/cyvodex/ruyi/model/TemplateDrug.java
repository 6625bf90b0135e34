package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class TemplateDrug implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private Long templateId;
	private Integer medicineId;
	private String medicineName;
	private String drugName;
	private String days;

	public void setId(Long id) {
		this.id = id;
	}

	public void setTemplateId(Long templateId) {
		this.templateId = templateId;
	}

	public void setMedicineId(Integer medicineId) {
		this.medicineId = medicineId;
	}

	public void setMedicineName(String medicineName) {
		this.medicineName = medicineName;
	}

	public String getDrugName() {
		return drugName;
	}

	public void setDrugName(String drugName) {
		this.drugName = drugName;
	}

	public String getDays() {
		return days;
	}

	public void setDays(String days) {
		this.days = days;
	}
}
