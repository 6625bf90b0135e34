package com.cyvodex.ruyi.doctor.domain;

import java.io.Serializable;

public class WebDrugEx implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String url;

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}
}
