/*
 * One day's income grouped by kind: image-text, phone and privatee lists, plus one withdrawal
 * record.
 */
package com.cyvodex.ruyi.doctor.domain;

import java.util.ArrayList;

public class IncomeDailyBean {
	public ArrayList<IncomeDailyImageTextBean> imageText;
	public ArrayList<IncomeDailyPhoneBean> phone;
	public ArrayList<IncomeDailyImageTextBean> privatee;
	public IncomeDailyWithdrawBean tixian;
}
