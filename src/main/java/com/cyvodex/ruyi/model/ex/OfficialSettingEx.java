package com.cyvodex.ruyi.model.ex;

import com.cyvodex.ruyi.model.OfficialSetting;

public class OfficialSettingEx extends OfficialSetting {
	private static final long serialVersionUID = 1L;

	private String openFlag;
	private String storeId;

	public String getOpenFlag() {
		return openFlag;
	}

	public String getStoreId() {
		return storeId;
	}
}
