/*
 * Serializable bean describing one home-page image: its image URL, the URL to open and an
 * open-in-browser flag, all as Strings.
 */
package com.cyvodex.ruyi.model.ex;

import java.io.Serializable;

public class HomePageImage implements Serializable {
	private String imgeUrl;
	private String openUrl;
	/**
	 * The flag is a String rather than a boolean, so its allowed values are decided by callers.
	 */
	private String openBrower;

	public String getImgeUrl() {
		return imgeUrl;
	}

	public void setImgeUrl(String imgeUrl) {
		this.imgeUrl = imgeUrl;
	}

	public String getOpenUrl() {
		return openUrl;
	}

	public void setOpenUrl(String openUrl) {
		this.openUrl = openUrl;
	}

	public String getOpenBrower() {
		return openBrower;
	}

	public void setOpenBrower(String openBrower) {
		this.openBrower = openBrower;
	}

}
