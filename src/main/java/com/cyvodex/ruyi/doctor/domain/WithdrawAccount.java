/*
 * Wraps the list of available withdrawal account types for serialization. It is not mapped to a
 * table, and the list stays null until it is set.
 */
package com.cyvodex.ruyi.doctor.domain;

import java.io.Serializable;
import java.util.List;

/** 收款方式 **/
public class WithdrawAccount implements Serializable {

	private static final long serialVersionUID = 5904364859221915222L;
	
	private List<WithdrawAccountType> type_list;

	public List<WithdrawAccountType> getType_list() {
		return type_list;
	}

	public void setType_list(List<WithdrawAccountType> type_list) {
		this.type_list = type_list;
	}

}
