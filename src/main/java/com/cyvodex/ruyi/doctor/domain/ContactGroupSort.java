/*
 * Pairs a TbContactGroup with its sortLetters, so contact groups can be sorted and grouped
 * alphabetically by pinyin initial.
 */
package com.cyvodex.ruyi.doctor.domain;

public class ContactGroupSort {
	/**
	 * 显示数据拼音的首字母
	 */
	private String sortLetters;  
	private TbContactGroup tbContactGroup;

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

	public TbContactGroup getTbContactGroup() {
		return tbContactGroup;
	}

	public void setTbContactGroup(TbContactGroup tbContactGroup) {
		this.tbContactGroup = tbContactGroup;
	}
}
