/*
 * Maps one row of the CalculatorNew table through xUtils annotations, with each private field a
 * String column of the same name and ID as the primary key. Getter and setter pairs expose the
 * columns, and toString prints them for logging. Instances are Serializable, so they can also be
 * passed as Java-serialized objects.
 */
package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

//计算
@Table(name = "CalculatorNew")
public class TbCalculatorNew implements Serializable{

	/**
	 * Fixed at 1 so a stream written by this class still deserializes after compatible field
	 * changes; changing it makes older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	@Id
	@Column(column="ID")
	private String ID;
	@Column(column="CategoryID")
	private String CategoryID;
	@Column(column="Title")
	private String Title;
	@Column(column="SubTitle")
	private String SubTitle;
	@Column(column="Tag")
	private String Tag;
	@Column(column="CharTag")
	private String CharTag;
	@Column(column="Audit")
	private String Audit;
	/**
	 * AuditDate and PubDate are kept as raw text; nothing here parses them or checks their format.
	 */
	@Column(column="AuditDate")
	private String AuditDate;
	@Column(column="AuditStatus")
	private String AuditStatus;
	@Column(column="PubDate")
	private String PubDate;
	@Column(column="EntryWord")
	private String EntryWord;
	
	/**
	 * Static accessor for the serialization constant; it always returns 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getCategoryID() {
		return CategoryID;
	}
	public void setCategoryID(String categoryID) {
		CategoryID = categoryID;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getSubTitle() {
		return SubTitle;
	}
	public void setSubTitle(String subTitle) {
		SubTitle = subTitle;
	}
	public String getTag() {
		return Tag;
	}
	public void setTag(String tag) {
		Tag = tag;
	}
	public String getCharTag() {
		return CharTag;
	}
	public void setCharTag(String charTag) {
		CharTag = charTag;
	}
	public String getAuditDate() {
		return AuditDate;
	}
	public void setAuditDate(String auditDate) {
		AuditDate = auditDate;
	}
	public String getAuditStatus() {
		return AuditStatus;
	}
	public void setAuditStatus(String auditStatus) {
		AuditStatus = auditStatus;
	}
	public String getPubDate() {
		return PubDate;
	}
	public void setPubDate(String pubDate) {
		PubDate = pubDate;
	}
	public String getEntryWord() {
		return EntryWord;
	}
	public void setEntryWord(String entryWord) {
		EntryWord = entryWord;
	}
	
	/**
	 * Lists all eleven columns, including Audit, which the class reaches only through this string
	 * because it has no accessor.
	 */
	@Override
	public String toString() {
		return "TbCalculatorNew [ID=" + ID + ", CategoryID=" + CategoryID + ", Title=" + Title + ", SubTitle="
				+ SubTitle + ", Tag=" + Tag + ", CharTag=" + CharTag + ", Audit=" + Audit + ", AuditDate=" + AuditDate
				+ ", AuditStatus=" + AuditStatus + ", PubDate=" + PubDate + ", EntryWord=" + EntryWord + "]";
	}
}
