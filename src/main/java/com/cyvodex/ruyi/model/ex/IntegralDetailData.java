package com.cyvodex.ruyi.model.ex;

import java.io.Serializable;

public class IntegralDetailData implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String integral;
	private String postTime;

	public String getName() {
		return name;
	}

	public String getIntegral() {
		return integral;
	}

	public String getPostTime() {
		return postTime;
	}
}
