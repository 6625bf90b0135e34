package com.cyvodex.ruyi.doctor.domain;

import java.io.Serializable;

/**
 * A picture sent in a chat topic.
 */
public class Images implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String picUrl;
	private String topicId;
	private String officialId;

	public String getId() {
		return id;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getTopicId() {
		return topicId;
	}

	public String getOfficialId() {
		return officialId;
	}
}
