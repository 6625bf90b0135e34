package com.cyvodex.ruyi.model.ex;

import java.io.Serializable;
import java.util.Date;

public class DiseaseCourseExamReport implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long examId;
	private String item;
	private String unit;
	private String value;
	private String refValue;
	private Date examTime;

	public Long getExamId() {
		return examId;
	}

	public void setExamId(Long examId) {
		this.examId = examId;
	}

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getRefValue() {
		return refValue;
	}

	public void setRefValue(String refValue) {
		this.refValue = refValue;
	}

	public Date getExamTime() {
		return examTime;
	}

	public void setExamTime(Date examTime) {
		this.examTime = examTime;
	}
}
