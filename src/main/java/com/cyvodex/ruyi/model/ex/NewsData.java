/*
 * Holder for one page of news results: a count, the list of NewsPartner entries and an update
 * time, each reached through a get/set pair.
 */
package com.cyvodex.ruyi.model.ex;

import java.util.List;

public class NewsData {
	private String count;// 共多少条数据
	/**
	 * The list is stored as given, not copied, so later changes to the caller's list show through
	 * the getter.
	 */
	private List<NewsPartner> datalst;
	private String updatetime;

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public List<NewsPartner> getDatalst() {
		return datalst;
	}

	public void setDatalst(List<NewsPartner> datalst) {
		this.datalst = datalst;
	}

	public String getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}
}
