package com.cyvodex.ruyi.doctor.domain;

import com.cyvodex.ruyi.model.DoctorTime;

/**
 * A doctor's outpatient slots, one text per weekday.
 */
public class OutPatientReserve extends DoctorTime {
	private static final long serialVersionUID = 1L;

	private Long doctorId;

	public void setDoctorId(Long doctorId) {
		this.doctorId = doctorId;
	}
}
