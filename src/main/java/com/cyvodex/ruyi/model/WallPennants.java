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

	public Integer getPennantsId() {
		return pennantsId;
	}

	public String getContent() {
		return content;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public String getUserName() {
		return userName;
	}

	public Date getGiftTime() {
		return giftTime;
	}
}
