package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class Exam implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String item;
	private String unit;
	private String refValue;
	private String lowValue;
	private String highValue;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getItem() {
		return item;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getRefValue() {
		return refValue;
	}

	public String getLowValue() {
		return lowValue;
	}

	public String getHighValue() {
		return highValue;
	}
}
