package com.cyvodex.ruyi.model;

import java.io.Serializable;
import java.util.Date;

public class ExamReport implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String name;
	private Date postTime;

	public String getName() {
		return name;
	}

	public Date getPostTime() {
		return postTime;
	}
}
