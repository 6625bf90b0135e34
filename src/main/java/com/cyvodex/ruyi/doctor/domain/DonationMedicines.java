/*
 * Serializable record of one medicine donation request; every value, counts and times included, is
 * a public String.
 */
package com.cyvodex.ruyi.doctor.domain;

import java.io.Serializable;

public class DonationMedicines implements Serializable {
	public String id;
	/**
	 * 药品ID
	 */
	public String medicineId;
	/**
	 * 药品名
	 */
	public String medicineName;
	/**
	 * 申请数量
	 */
	public String applyCnt;
	/**
	 * 申请时间
	 */
	public String createTime;
	/**
	 * 申请状态
	 */
	public String orderStatus;
	public String count;
	/**
	 * 申请状态更新提醒
	 */
	public String unReadCnt;
}
