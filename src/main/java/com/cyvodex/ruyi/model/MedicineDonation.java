package com.cyvodex.ruyi.model;

import java.io.Serializable;

/**
 * A medicine offered for donation.
 */
public class MedicineDonation implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer medicineId;
	private String medicineName;

	public void setMedicineId(Integer medicineId) {
		this.medicineId = medicineId;
	}

	public void setMedicineName(String medicineName) {
		this.medicineName = medicineName;
	}
}
