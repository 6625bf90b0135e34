/*
 * Maps a phone contact to the xUtils table "phoneContact", keyed by phone number rather than by a
 * generated id, so each number stands for one row whatever local name it carries. The add status
 * and the time are plain strings whose values come from callers.
 */
package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/**手机联系人实体映射**/
@Table(name="phoneContact")
public class TbPhoneContact implements Serializable{
	/**本地通讯录联系人名**/
	@Column(column="localName")
	private String localName=null;
	/**手机号**/
	@Id
	@Column(column="phoneNumber")
	private String phoneNumber=null;
	/**添加状态**/
	@Column(column="addStatus")
	private String addStatus=null;
	/**时间**/
	@Column(column="dateTime")
	private String dateTime;
	/**获取本地通讯录联系人名**/
	public String getLocalName() {
		return localName;
	}
	/**设置本地通讯录联系人名**/
	public void setLocalName(String localName) {
		this.localName = localName;
	}
	/**获取手机号**/
	public String getPhoneNumber() {
		return phoneNumber;
	}
	/**设置手机号*/
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	/**获取添加状态**/
	public String getAddStatus() {
		return addStatus;
	}
	/**设置添加状态**/
	public void setAddStatus(String addStatus) {
		this.addStatus = addStatus;
	}
	/**
	 * The time is kept as text, so sorting or comparing rows by it depends on the string format
	 * the caller writes.
	 */
	public String getDateTime() {
		return dateTime;
	}
	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}
}
