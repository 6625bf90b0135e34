package com.cyvodex.ruyi.model.ex;

import java.io.Serializable;

public class IntegralTaskEx implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String itemName;
	private String iconUrl;
	private String remark;
	private String btnText;
	private String btnState;
	private String btnStatus;
	private String linkText;
	private String eventId;

	public Long getId() {
		return id;
	}

	public String getItemName() {
		return itemName;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getRemark() {
		return remark;
	}

	public String getBtnText() {
		return btnText;
	}

	public String getBtnState() {
		return btnState;
	}

	public String getBtnStatus() {
		return btnStatus;
	}

	public String getLinkText() {
		return linkText;
	}

	public String getEventId() {
		return eventId;
	}
}
