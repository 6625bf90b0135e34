package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class User implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String nickname;
	private String iconUrl;

	public Long getId() {
		return id;
	}

	public String getNickname() {
		return nickname;
	}

	public String getIconUrl() {
		return iconUrl;
	}
}
