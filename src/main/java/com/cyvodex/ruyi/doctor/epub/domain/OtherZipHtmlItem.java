/*
 * Describes one node of a directory tree, linked downward through its children list and also
 * carrying numeric parentID and dirLevel values. OtherZipHtmlContents reads contentUrl, and falls
 * back to the first child's contentUrl when it is empty, to resolve the file a node opens. The
 * class is Serializable, so every field without the transient modifier, including children and
 * isExpanded, is part of its serialized form.
 */
package com.cyvodex.ruyi.doctor.epub.domain;

import java.io.Serializable;
import java.util.List;

public class OtherZipHtmlItem implements Serializable {

	/**
	 * ID and parentID are ints and read as 0 when never set, while guideID and dirOrder are
	 * strings and stay null.
	 */
	private int ID;
	private String contentUrl;
	private int dirLevel;
	private String dirName;
	private String dirOrder;
	private String dirType;
	private String guideID;
	private String isAllPropNull;
	private String isChecked;
	private String isLink;
	private int parentID;
	private String status;

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public String getContentUrl() {
		return contentUrl;
	}

	public void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}

	public int getDirLevel() {
		return dirLevel;
	}

	public void setDirLevel(int dirLevel) {
		this.dirLevel = dirLevel;
	}

	public String getDirName() {
		return dirName;
	}

	public void setDirName(String dirName) {
		this.dirName = dirName;
	}

	public String getDirOrder() {
		return dirOrder;
	}

	public void setDirOrder(String dirOrder) {
		this.dirOrder = dirOrder;
	}

	public String getDirType() {
		return dirType;
	}

	public void setDirType(String dirType) {
		this.dirType = dirType;
	}

	public String getGuideID() {
		return guideID;
	}

	public void setGuideID(String guideID) {
		this.guideID = guideID;
	}

	public String getIsAllPropNull() {
		return isAllPropNull;
	}

	public void setIsAllPropNull(String isAllPropNull) {
		this.isAllPropNull = isAllPropNull;
	}

	public String getIsChecked() {
		return isChecked;
	}

	public void setIsChecked(String isChecked) {
		this.isChecked = isChecked;
	}

	public String getIsLink() {
		return isLink;
	}

	public void setIsLink(String isLink) {
		this.isLink = isLink;
	}

	public int getParentID() {
		return parentID;
	}

	public void setParentID(int parentID) {
		this.parentID = parentID;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Left null until set; getUri in OtherZipHtmlContents calls get(0) on this list whenever
	 * contentUrl is empty.
	 */
	private List<OtherZipHtmlItem> children;

	public List<OtherZipHtmlItem> getChildren() {
		return children;
	}

	public void setChildren(List<OtherZipHtmlItem> children) {
		this.children = children;
	}

	/**
	 * Printing children calls List.toString, which calls toString on each child in turn, so the
	 * output spans the whole subtree below this node.
	 */
	@Override
	public String toString() {
		return "OtherZipHtmlItem [ID=" + ID + ", contentUrl=" + contentUrl
				+ ", dirLevel=" + dirLevel + ", dirName=" + dirName
				+ ", dirOrder=" + dirOrder + ", dirType=" + dirType
				+ ", guideID=" + guideID + ", isAllPropNull=" + isAllPropNull
				+ ", isChecked=" + isChecked + ", isLink=" + isLink
				+ ", parentID=" + parentID + ", status=" + status
				+ ", children=" + children + "]";
	}

	/**
	 * Defaults to false and is the only field left out of toString.
	 */
	private boolean isExpanded;

	public boolean isExpanded() {
		return isExpanded;
	}

	public void setExpanded(boolean isExpanded) {
		this.isExpanded = isExpanded;
	}

}
