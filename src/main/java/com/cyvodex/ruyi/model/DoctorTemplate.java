package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class DoctorTemplate implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private Long userId;
	private String templates;

	public Long getId() {
		return id;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getTemplates() {
		return templates;
	}

	public void setTemplates(String templates) {
		this.templates = templates;
	}
}
