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

	public void setDiseaseCourseId(Long diseaseCourseId) {
		this.diseaseCourseId = diseaseCourseId;
	}

	public Long getPayrecordId() {
		return payrecordId;
	}

	public void setPayrecordId(Long payrecordId) {
		this.payrecordId = payrecordId;
	}

	public Long getTopicId() {
		return topicId;
	}

	public void setTopicId(Long topicId) {
		this.topicId = topicId;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getDiagnosisType() {
		return diagnosisType;
	}

	public void setDiagnosisType(String diagnosisType) {
		this.diagnosisType = diagnosisType;
	}

	public List<String> getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(List<String> iconUrl) {
		this.iconUrl = iconUrl;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getNum1() {
		return num1;
	}

	public void setNum1(int num1) {
		this.num1 = num1;
	}

	public int getNum2() {
		return num2;
	}

	public void setNum2(int num2) {
		this.num2 = num2;
	}

	public int getNum3() {
		return num3;
	}

	public void setNum3(int num3) {
		this.num3 = num3;
	}

	public int getNum4() {
		return num4;
	}

	public void setNum4(int num4) {
		this.num4 = num4;
	}

	public int getNum5() {
		return num5;
	}

	public void setNum5(int num5) {
		this.num5 = num5;
	}
}
