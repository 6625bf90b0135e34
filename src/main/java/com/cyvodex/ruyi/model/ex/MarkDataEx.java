/*
 * Extends MarkData with an account type, a count used for grouped totals and a selected flag for
 * list display.
 */
package com.cyvodex.ruyi.model.ex;

public class MarkDataEx extends MarkData{
	private static final long serialVersionUID = 1L;
	private String accountType; // 账号类型
	private Integer cnt; // 用于分组统计
	private boolean isChecked;//标记该项是否为选中状态
	public String getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public Integer getCnt() {
		return cnt;
	}
	public void setCnt(Integer cnt) {
		this.cnt = cnt;
	}
	/**
	 * Following bean naming, the property is checked: isChecked reads it and setChecked writes it,
	 * and it defaults to false.
	 */
	public boolean isChecked() {
		return isChecked;
	}
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
}
