package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class FamilyHealthWithBLOBs implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String title;

	public Long getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}
}
