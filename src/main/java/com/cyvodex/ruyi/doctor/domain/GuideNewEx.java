package com.cyvodex.ruyi.doctor.domain;

/**
 * Guide row with its list row type (1 marks a category heading).
 */
public class GuideNewEx extends TbGuideNew {
	private static final long serialVersionUID = 1L;

	private int type;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
