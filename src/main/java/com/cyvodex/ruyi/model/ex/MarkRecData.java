package com.cyvodex.ruyi.model.ex;

import java.io.Serializable;

public class MarkRecData implements Serializable {
	private static final long serialVersionUID = 1L;

	private String markName;
	private String highlight;

	public String getMarkName() {
		return markName;
	}

	public String getHighlight() {
		return highlight;
	}
}
