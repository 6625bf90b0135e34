package com.cyvodex.ruyi.model.ex;

import java.io.Serializable;
import java.util.List;

public class DiseaseCourseItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long diseaseCourseId;
	private Long payrecordId;
	private Long topicId;
	private String date;
	private String desc;
	private String diagnosisType;
	private List<String> iconUrl;
	private int count;
	private int num1;
	private int num2;
	private int num3;
	private int num4;
	private int num5;

	public Long getDiseaseCourseId() {
		return diseaseCourseId;
	}

	public Long getPayrecordId() {
		return payrecordId;
	}

	public Long getTopicId() {
		return topicId;
	}

	public String getDate() {
		return date;
	}

	public String getDesc() {
		return desc;
	}

	public String getDiagnosisType() {
		return diagnosisType;
	}

	public List<String> getIconUrl() {
		return iconUrl;
	}

	public int getCount() {
		return count;
	}

	public int getNum1() {
		return num1;
	}

	public int getNum2() {
		return num2;
	}

	public int getNum3() {
		return num3;
	}

	public int getNum4() {
		return num4;
	}

	public int getNum5() {
		return num5;
	}
}
