package com.cyvodex.ruyi.model.ex;

import java.io.Serializable;

public class MarkRecData implements Serializable {
	private static final long serialVersionUID = 1L;

	private String markName;
	private String highlight;

	public String getMarkName() {
		return markName;
	}

	public void setMarkName(String markName) {
		this.markName = markName;
	}

	public String getHighlight() {
		return highlight;
	}

	public void setHighlight(String highlight) {
		this.highlight = highlight;
	}
}
