package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class MedicineImage implements Serializable {
	private static final long serialVersionUID = 1L;

	private String picUrl;

	public String getPicUrl() {
		return picUrl;
	}
}
