/*
 * Mutable holder for one page of clinical-path results: a count, the list of ClinicalPathPartner
 * entries and an update time, each reached through a get/set pair.
 */
package com.cyvodex.ruyi.model.ex;

import java.util.List;

public class ClinicalPathData {
	/**
	 * The count is kept as text and is separate from datalst, so it can differ from the list's
	 * real size and callers must parse it themselves.
	 */
	private String count;
	private List<ClinicalPathPartner> datalst;
	private String updatetime;

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public List<ClinicalPathPartner> getDatalst() {
		return datalst;
	}

	public void setDatalst(List<ClinicalPathPartner> datalst) {
		this.datalst = datalst;
	}

	public String getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}

}
