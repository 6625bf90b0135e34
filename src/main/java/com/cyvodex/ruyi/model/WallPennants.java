package com.cyvodex.ruyi.model;

import java.io.Serializable;
import java.util.Date;

public class WallPennants implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer pennantsId;
	private String content;
	private String doctorName;
	private String userName;
	private Date giftTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getPennantsId() {
		return pennantsId;
	}

	public void setPennantsId(Integer pennantsId) {
		this.pennantsId = pennantsId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Date getGiftTime() {
		return giftTime;
	}

	public void setGiftTime(Date giftTime) {
		this.giftTime = giftTime;
	}
}
