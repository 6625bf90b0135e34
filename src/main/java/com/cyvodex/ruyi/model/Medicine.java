package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class Medicine implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer id;
	private String showName;
	private Integer position;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getShowName() {
		return showName;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}
}
