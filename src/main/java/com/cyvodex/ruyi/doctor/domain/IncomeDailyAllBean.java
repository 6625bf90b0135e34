/*
 * One income record of any service type, all fields strings.
 */
package com.cyvodex.ruyi.doctor.domain;

public class IncomeDailyAllBean {
	/**
	 * 业务类型
	 */
	public String serviceType;
	/**
	 * 金额
	 */
	public String dealMoney;
	/**
	 * 完成时间
	 */
	public String dealTime;
	/**
	 * 订单状态
	 */
	public String orderStatus;
}
