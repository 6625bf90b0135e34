package com.cyvodex.ruyi.doctor.domain;

import java.io.Serializable;

public class WithdrawAccountType implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String drawType;
	private String account;
	private String openBank;
	private String defaultChoice;

	public String getId() {
		return id;
	}

	public String getDrawType() {
		return drawType;
	}

	public String getAccount() {
		return account;
	}

	public String getOpenBank() {
		return openBank;
	}

	public String getDefaultChoice() {
		return defaultChoice;
	}

	public void setDefaultChoice(String defaultChoice) {
		this.defaultChoice = defaultChoice;
	}
}
