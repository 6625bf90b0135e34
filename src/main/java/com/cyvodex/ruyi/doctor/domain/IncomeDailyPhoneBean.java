/*
 * One income entry for a phone order, all fields strings.
 */
package com.cyvodex.ruyi.doctor.domain;

public class IncomeDailyPhoneBean {
	/**
	 * phone
	 */
	public String phoneNum;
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
