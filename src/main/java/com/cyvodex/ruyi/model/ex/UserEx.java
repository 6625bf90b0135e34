/*
 * Extends User with per-viewer display fields: memo name, unread message count, member and store
 * ids and an open flag, the same set DoctorEx adds to Doctor.
 */
package com.cyvodex.ruyi.model.ex;

import com.cyvodex.ruyi.model.User;

public class UserEx extends User {
	private static final long serialVersionUID = 1L;
	private String memoName;
	/**
	 * This is a primitive int, so an unset unread count reads as 0 rather than null.
	 */
	private int unReadMessageCnt;
	private String  memberId;
	private String storeId;
	/**
	 * The open flag is a String, and its values are not defined here.
	 */
	private String openFlag;
	public String getMemoName() {
		return memoName;
	}
	public void setMemoName(String memoName) {
		this.memoName = memoName;
	}
	public int getUnReadMessageCnt() {
		return unReadMessageCnt;
	}
	public void setUnReadMessageCnt(int unReadMessageCnt) {
		this.unReadMessageCnt = unReadMessageCnt;
	}
	public String getMemberId() {
		return memberId;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public String getStoreId() {
		return storeId;
	}
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
	public String getOpenFlag() {
		return openFlag;
	}
	public void setOpenFlag(String openFlag) {
		this.openFlag = openFlag;
	}
}
