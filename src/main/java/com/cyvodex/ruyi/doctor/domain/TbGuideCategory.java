/*
 * Maps one row of the xUtils table GuideCategory: an ID primary key, a name, a ParentID, an
 * ordering value and a publish date. All of them are held as Strings, with plain accessors and a
 * toString for logging.
 */
package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

@Table(name = "GuideCategory")
public class TbGuideCategory implements Serializable{
	private static final long serialVersionUID = 1L;
	
	@Id
	@Column(column="ID")
	private String ID; 
	@Column(column="Name")
	private String Name;
	@Column(column="ParentID")
	private String ParentID;
	/**
	 * OrderNo is a String, so any sort done on it as text puts "10" before "9"; parse it as a
	 * number wherever numeric order is wanted.
	 */
	@Column(column="OrderNo")
	private String OrderNo;
	@Column(column="PubDate")
	private String PubDate;
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getParentID() {
		return ParentID;
	}
	public void setParentID(String parentID) {
		ParentID = parentID;
	}
	public String getOrderNo() {
		return OrderNo;
	}
	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}
	public String getPubDate() {
		return PubDate;
	}
	public void setPubDate(String pubDate) {
		PubDate = pubDate;
	}
	
	@Override
	public String toString() {
		return "TbGuideCategory [Id=" + ID + ", Name=" + Name + ", ParentID=" + ParentID + ", OrderNo=" + OrderNo
				+ ", PubDate=" + PubDate + "]";
	}
	
}
