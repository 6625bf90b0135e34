/*
 * Serializable record of one free medicine offer, with every field held as a public String.
 */
package com.cyvodex.ruyi.doctor.domain;

import java.io.Serializable;

public class FreeMedicine implements Serializable {
	public String id;
	/**
	 * 药品名称
	 */
	public String medicineName;
	/**
	 * 描述
	 */
	public String description;
	public String createTime;
	/**
	 * 状态
	 */
	public String status;
	/**
	 * 申领记录
	 */
	public String donationId;
	/**
	 * 申请状态更新提醒
	 */
	public String unReadCnt;
}
