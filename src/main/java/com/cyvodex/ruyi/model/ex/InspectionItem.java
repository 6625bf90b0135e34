package com.cyvodex.ruyi.model.ex;

import java.io.Serializable;

public class InspectionItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String count;

	public String getName() {
		return name;
	}

	public String getCount() {
		return count;
	}
}
