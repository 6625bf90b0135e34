package com.cyvodex.ruyi.doctor.domain;

import java.io.Serializable;

/**
 * A doctor's outpatient slots, one text per weekday.
 */
public class OutPatientReserve implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long doctorId;
	private String onMonday;
	private String onTuesday;
	private String onWednesday;
	private String thursday;
	private String friday;
	private String onSaturday;
	private String sunday;

	public void setDoctorId(Long doctorId) {
		this.doctorId = doctorId;
	}

	public String getOnMonday() {
		return onMonday;
	}

	public void setOnMonday(String onMonday) {
		this.onMonday = onMonday;
	}

	public String getOnTuesday() {
		return onTuesday;
	}

	public void setOnTuesday(String onTuesday) {
		this.onTuesday = onTuesday;
	}

	public String getOnWednesday() {
		return onWednesday;
	}

	public void setOnWednesday(String onWednesday) {
		this.onWednesday = onWednesday;
	}

	public String getThursday() {
		return thursday;
	}

	public void setThursday(String thursday) {
		this.thursday = thursday;
	}

	public String getFriday() {
		return friday;
	}

	public void setFriday(String friday) {
		this.friday = friday;
	}

	public String getOnSaturday() {
		return onSaturday;
	}

	public void setOnSaturday(String onSaturday) {
		this.onSaturday = onSaturday;
	}

	public String getSunday() {
		return sunday;
	}

	public void setSunday(String sunday) {
		this.sunday = sunday;
	}
}
