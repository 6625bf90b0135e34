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

	public void setId(String id) {
		this.id = id;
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

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public String getOfficialId() {
		return officialId;
	}

	public void setOfficialId(String officialId) {
		this.officialId = officialId;
	}
}
