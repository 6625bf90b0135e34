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

	public void setId(String id) {
		this.id = id;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getSubSection() {
		return subSection;
	}

	public void setSubSection(String subSection) {
		this.subSection = subSection;
	}
}
