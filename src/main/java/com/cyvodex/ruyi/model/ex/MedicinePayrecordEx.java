package com.cyvodex.ruyi.model.ex;

import com.cyvodex.ruyi.model.MedicinePayrecord;

/**
 * Donation order as listed in a user's donation records.
 */
public class MedicinePayrecordEx extends MedicinePayrecord {
	private static final long serialVersionUID = 1L;

	private String type;
	private String content;
	private int medicineId;
	private String medicineName;

	public String getType() {
		return type;
	}

	public String getContent() {
		return content;
	}

	public int getMedicineId() {
		return medicineId;
	}

	public String getMedicineName() {
		return medicineName;
	}
}
