package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import java.io.Serializable;

/**
 * Cached preview of an outside link, stored in table outLink and keyed by its address.
 */
@Table(name = "outLink")
public class OutLink implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(column = "address")
	private String address;
	@Column(column = "loginId")
	private String loginId;
	@Column(column = "replyId")
	private String replyId;
	@Column(column = "title")
	private String title;
	@Column(column = "content")
	private String content;
	@Column(column = "picUri")
	private String picUri;
	@Column(column = "flag")
	private String flag;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public void setReplyId(String replyId) {
		this.replyId = replyId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPicUri() {
		return picUri;
	}

	public void setPicUri(String picUri) {
		this.picUri = picUri;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}
}
