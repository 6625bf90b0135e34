package com.cyvodex.ruyi.doctor.domain;

import java.io.Serializable;

/**
 * A section (department) with its sub-section.
 */
public class TbSection implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String section;
	private String subSection;

	public String getId() {
		return id;
	}

	public String getSection() {
		return section;
	}

	public String getSubSection() {
		return subSection;
	}
}
