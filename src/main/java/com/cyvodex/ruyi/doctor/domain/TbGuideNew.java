/*
 * Maps one guide entry to a row of the xUtils table GuideNew, with ID as the primary key. Every
 * field is a String column, covering bibliographic details such as journal, author, year, volume
 * and issue, plus category, audit and publish information. A downloadStatus column sits in the
 * same row, so one object holds both the content data and its local download state. Instances are
 * Serializable with a fixed serialVersionUID.
 */
package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

//指南并建表
@Table(name = "GuideNew")
public class TbGuideNew implements Serializable{
	/**
	 * Fixed at 1 so serialized instances keep reading back after compatible field changes;
	 * changing it makes older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	@Id
	@Column(column="ID")
	private String ID;  //指南内容ID
	/**
	 * UID is a separate column from the ID primary key, and nothing in this class ties the two
	 * together.
	 */
	@Column(column="UID")
	private String UID;
	@Column(column="GuideName")
	private String GuideName;
	/**
	 * PublishYear and Year are separate text columns; neither is parsed or checked here, so they
	 * can hold different values.
	 */
	@Column(column="PublishYear")
	private String PublishYear;
	@Column(column="Summary")
	private String Summary;
	@Column(column="Organization")
	private String Organization;
	@Column(column="Journal")
	private String Journal;
	@Column(column="Author")
	private String Author;
	@Column(column="Year")
	private String Year;
	@Column(column="Volume")
	private String Volume;
	@Column(column="Issue")
	private String Issue;
	@Column(column="GuideType")
	private String GuideType;
	@Column(column="Creator")
	private String Creator;
	@Column(column="Audit")
	private String Audit;
	@Column(column="CategoryID")
	private String CategoryID;
	@Column(column="PubDate")
	private String PubDate;
	@Column(column="EntryWord")
	private String EntryWord;
	
	/**
	 * The only column with a lowercase name; because it lives in the same row as the guide data,
	 * saving a guide object also writes whatever download status it currently holds.
	 */
	@Column(column="downloadStatus")
	private String downloadStatus;
	public String getDownloadStatus() {
		return downloadStatus;
	}
	public void setDownloadStatus(String downloadStatus) {
		this.downloadStatus = downloadStatus;
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getUID() {
		return UID;
	}
	public void setUID(String uID) {
		UID = uID;
	}
	public String getGuideName() {
		return GuideName;
	}
	public void setGuideName(String guideName) {
		GuideName = guideName;
	}
	public String getPublishYear() {
		return PublishYear;
	}
	public void setPublishYear(String publishYear) {
		PublishYear = publishYear;
	}
	public String getSummary() {
		return Summary;
	}
	public void setSummary(String summary) {
		Summary = summary;
	}
	public String getOrganization() {
		return Organization;
	}
	public void setOrganization(String organization) {
		Organization = organization;
	}
	public String getJournal() {
		return Journal;
	}
	public void setJournal(String journal) {
		Journal = journal;
	}
	public String getAuthor() {
		return Author;
	}
	public void setAuthor(String author) {
		Author = author;
	}
	public String getYear() {
		return Year;
	}
	public void setYear(String year) {
		Year = year;
	}
	public String getVolume() {
		return Volume;
	}
	public void setVolume(String volume) {
		Volume = volume;
	}
	public String getIssue() {
		return Issue;
	}
	public void setIssue(String issue) {
		Issue = issue;
	}
	public String getGuideType() {
		return GuideType;
	}
	public void setGuideType(String guideType) {
		GuideType = guideType;
	}
	public String getCreator() {
		return Creator;
	}
	public void setCreator(String creator) {
		Creator = creator;
	}
	public String getAudit() {
		return Audit;
	}
	public void setAudit(String audit) {
		Audit = audit;
	}
	public String getCategoryID() {
		return CategoryID;
	}
	public void setCategoryID(String categoryID) {
		CategoryID = categoryID;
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
	 * Prints every column except downloadStatus, so the download state has to be read through its
	 * getter.
	 */
	@Override
	public String toString() {
		return "TbGuideNew [ID=" + ID + ", UID=" + UID + ", GuideName=" + GuideName + ", PublishYear=" + PublishYear
				+ ", Summary=" + Summary + ", Organization=" + Organization + ", Journal=" + Journal + ", Author="
				+ Author + ", Year=" + Year + ", Volume=" + Volume + ", Issue=" + Issue + ", GuideType=" + GuideType
				+ ", Creator=" + Creator + ", Audit=" + Audit + ", CategoryID=" + CategoryID + ", PubDate=" + PubDate
				+ ", EntryWord=" + EntryWord + "]";
	}
	
}
