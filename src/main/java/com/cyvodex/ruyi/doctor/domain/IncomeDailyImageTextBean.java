/*
 * One income entry for an image-text order, all fields strings.
 */
package com.cyvodex.ruyi.doctor.domain;

public class IncomeDailyImageTextBean {
	/**
	 * orderID
	 */
	public String id;
	/**
	 * status
	 */
	public String orderStatus;
	/**
	 * 金额
	 */
	public String dealMoney;
	/**
	 * 完成时间
	 */
	public String dealTime;
}
