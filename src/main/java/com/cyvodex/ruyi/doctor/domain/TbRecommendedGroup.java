package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import java.io.Serializable;

/**
 * Recommended group of a reply, stored in table recommendedGroup.
 */
@Table(name = "recommendedGroup")
public class TbRecommendedGroup implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(column = "pkey")
	private String pkey;
	@Column(column = "loginId")
	private String loginId;
	@Column(column = "id")
	private String id;
	@Column(column = "replyId")
	private String replyId;
	@Column(column = "topicId")
	private Long topicId;
	@Column(column = "contactId")
	private String contactId;
	@Column(column = "name")
	private String name;
	@Column(column = "iconUrl")
	private String iconUrl;
	@Column(column = "detail")
	private String detail;

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getReplyId() {
		return replyId;
	}

	public Long getTopicId() {
		return topicId;
	}

	public String getContactId() {
		return contactId;
	}

	public String getName() {
		return name;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getDetail() {
		return detail;
	}
}
