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

	public String getItem() {
		return item;
	}

	public String getUnit() {
		return unit;
	}

	public String getValue() {
		return value;
	}

	public String getRefValue() {
		return refValue;
	}

	public Date getExamTime() {
		return examTime;
	}
}
