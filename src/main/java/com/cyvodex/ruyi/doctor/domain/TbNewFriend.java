package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import java.io.Serializable;

/**
 * Locally stored friend request row in table newfriend. pkey is loginId-id-type.
 */
@Table(name = "newfriend")
public class TbNewFriend implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(column = "pkey")
	private String pkey;
	@Column(column = "loginId")
	private String loginId;
	@Column(column = "id")
	private String id;
	@Column(column = "type")
	private String type;
	@Column(column = "name")
	private String name;
	@Column(column = "iconUrl")
	private String iconUrl;
	@Column(column = "profession")
	private String profession;
	@Column(column = "hospital")
	private String hospital;
	@Column(column = "remark")
	private String remark;
	@Column(column = "sourceName")
	private String sourceName;
	@Column(column = "addStatus")
	private String addStatus;
	@Column(column = "readStatus")
	private String readStatus;
	@Column(column = "authentication")
	private String authentication;
	/** When the request was made; ChatDao lists requests newest first by it. */
	@Column(column = "invitationTime")
	private String invitationTime;

	public void setPkey(String pkey) {
		this.pkey = pkey;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getProfession() {
		return profession;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public void setHospital(String hospital) {
		this.hospital = hospital;
	}

	public String getRemark() {
		return remark;
	}

	public String getSourceName() {
		return sourceName;
	}

	public String getAddStatus() {
		return addStatus;
	}

	public void setAddStatus(String addStatus) {
		this.addStatus = addStatus;
	}

	public String getReadStatus() {
		return readStatus;
	}

	public void setReadStatus(String readStatus) {
		this.readStatus = readStatus;
	}

	public String getAuthentication() {
		return authentication;
	}
}
