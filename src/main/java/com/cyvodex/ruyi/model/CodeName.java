package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class CodeName implements Serializable {
	private static final long serialVersionUID = 1L;

	private String code;
	private String name;

	public String getName() {
		return name;
	}
}
