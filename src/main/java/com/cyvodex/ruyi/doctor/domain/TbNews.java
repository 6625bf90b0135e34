package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import java.io.Serializable;

/**
 * One news item of a news reply, stored in table news. pkey is replyId-orderIndex.
 */
@Table(name = "news")
public class TbNews implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(column = "pkey")
	private String pkey;
	@Column(column = "replyId")
	private String replyId;
	@Column(column = "orderIndex")
	private Integer orderIndex;
	@Column(column = "title")
	private String title;
	@Column(column = "summary")
	private String summary;
	@Column(column = "iconUrl")
	private String iconUrl;
	@Column(column = "linkUrl")
	private String linkUrl;
	@Column(column = "postTime")
	private String postTime;
	@Column(column = "voteFlag")
	private int voteFlag;

	public void setPkey(String pkey) {
		this.pkey = pkey;
	}

	public String getReplyId() {
		return replyId;
	}

	public Integer getOrderIndex() {
		return orderIndex;
	}

	public void setOrderIndex(Integer orderIndex) {
		this.orderIndex = orderIndex;
	}

	public String getTitle() {
		return title;
	}

	public String getSummary() {
		return summary;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getPostTime() {
		return postTime;
	}

	public int getVoteFlag() {
		return voteFlag;
	}
}
