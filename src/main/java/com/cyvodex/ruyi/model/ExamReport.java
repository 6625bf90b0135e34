package com.cyvodex.ruyi.model;

import java.io.Serializable;
import java.util.Date;

public class ExamReport implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String name;
	private Date postTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getPostTime() {
		return postTime;
	}

	public void setPostTime(Date postTime) {
		this.postTime = postTime;
	}
}
