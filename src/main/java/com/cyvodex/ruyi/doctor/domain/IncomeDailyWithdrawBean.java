/*
 * One withdrawal entry, including the receiving account name, all fields strings.
 */
package com.cyvodex.ruyi.doctor.domain;

public class IncomeDailyWithdrawBean {
	/**
	 * billID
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
	/**
	 * 提现账户名称
	 */
	public String sellerName;
}
