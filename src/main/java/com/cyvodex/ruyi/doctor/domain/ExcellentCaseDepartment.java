package com.cyvodex.ruyi.doctor.domain;

import java.io.Serializable;

public class ExcellentCaseDepartment implements Serializable {
	private static final long serialVersionUID = 1L;

	private String code;
	private String name;
	private String sortLetters;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
