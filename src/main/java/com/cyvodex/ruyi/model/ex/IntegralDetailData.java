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

	public void setName(String name) {
		this.name = name;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getPostTime() {
		return postTime;
	}

	public void setPostTime(String postTime) {
		this.postTime = postTime;
	}
}
