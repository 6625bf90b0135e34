/*
 * Serializable bean carrying the state of a free phone call: the number to use, the call duration,
 * the per-call and per-day limits, a remaining amount and the call state, all as Strings.
 */
package com.cyvodex.ruyi.model.ex;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and any field
 * change stops older serialized copies from being read.
 */
public class FreePhoneData implements Serializable {
	private String ruyiPhone;
	/**
	 * Durations and limits are Strings, so any comparison, such as remaining time against the
	 * daily maximum, needs the caller to parse them first.
	 */
	private String duration; // 通话时间
	private String durationMaxOnce; // 单次可拨打最长时间
	private String durationMaxDay; // 每天可拨打时间
	/**
	 * The class does not derive the remaining value from the other durations; it holds whatever
	 * was set.
	 */
	private String durationRest;
	private String callState; // 通话状态

	public String getDurationMaxDay() {
		return durationMaxDay;
	}

	public void setDurationMaxDay(String durationMaxDay) {
		this.durationMaxDay = durationMaxDay;
	}

	public String getCallState() {
		return callState;
	}

	public void setCallState(String callState) {
		this.callState = callState;
	}

	public String getRuyiPhone() {
		return ruyiPhone;
	}

	public void setRuyiPhone(String ruyiPhone) {
		this.ruyiPhone = ruyiPhone;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getDurationMaxOnce() {
		return durationMaxOnce;
	}

	public void setDurationMaxOnce(String durationMaxOnce) {
		this.durationMaxOnce = durationMaxOnce;
	}

	public String getDurationRest() {
		return durationRest;
	}

	public void setDurationRest(String durationRest) {
		this.durationRest = durationRest;
	}
}
