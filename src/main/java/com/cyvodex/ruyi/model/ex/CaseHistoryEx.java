package com.cyvodex.ruyi.model.ex;

import com.cyvodex.ruyi.model.CaseHistory;

/**
 * Case history with its counts of courses, images and identifications.
 */
public class CaseHistoryEx extends CaseHistory {
	private static final long serialVersionUID = 1L;

	private Integer courseNum;
	private Integer imageNum;
	private Integer identificationNum;

	public Integer getCourseNum() {
		return courseNum;
	}

	public Integer getImageNum() {
		return imageNum;
	}

	public Integer getIdentificationNum() {
		return identificationNum;
	}
}
