package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import java.io.Serializable;

/**
 * One setting of a logged-in doctor; pkey is loginId+code.
 */
@Table(name = "setting")
public class TbSetting implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(column = "pkey")
	private String pkey;
	@Column(column = "loginId")
	private String loginId;
	@Column(column = "code")
	private String code;
	@Column(column = "name")
	private String name;

	public void setPkey(String pkey) {
		this.pkey = pkey;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
