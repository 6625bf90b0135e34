package com.cyvodex.ruyi.model;

import java.io.Serializable;

/**
 * A withdrawal request.
 */
public class Advance implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long account_id;
	private Integer account_type;
	private String money;
	private String open_user_tel;

	public void setAccount_id(Long account_id) {
		this.account_id = account_id;
	}

	public void setAccount_type(Integer account_type) {
		this.account_type = account_type;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setOpen_user_tel(String open_user_tel) {
		this.open_user_tel = open_user_tel;
	}
}
