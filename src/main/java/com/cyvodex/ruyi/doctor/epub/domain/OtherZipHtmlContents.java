/*
 * Holds one guide's descriptive text fields and its table of contents, and resolves the bare file
 * name of the first chapter. Two item lists are kept side by side: dirList and listNodes, and
 * nothing here copies between them. firstChapter reads only listNodes, so that list must be filled
 * through setListNodes or getListNodes() before a chapter can be found. getUri turns an item into
 * a file name by taking its own URL or its first child's URL, then cutting away the directory part
 * and any "#" fragment.
 */
package com.cyvodex.ruyi.doctor.epub.domain;

import android.text.TextUtils;

import java.util.ArrayList;

public class OtherZipHtmlContents {

	private String ID;
	private String downloadItemID;
	private String guideName;
	private String isAllPropNull;
	private String isChecked;

	private String organization;
	private String pinYinForGName;
	private String showInfo;
	private String ver;
	private String year;

	private ArrayList<OtherZipHtmlItem> dirList;// 字段树递归

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getDownloadItemID() {
		return downloadItemID;
	}

	public void setDownloadItemID(String downloadItemID) {
		this.downloadItemID = downloadItemID;
	}

	public String getGuideName() {
		return guideName;
	}

	public void setGuideName(String guideName) {
		this.guideName = guideName;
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

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
	}

	public String getPinYinForGName() {
		return pinYinForGName;
	}

	public void setPinYinForGName(String pinYinForGName) {
		this.pinYinForGName = pinYinForGName;
	}

	public String getShowInfo() {
		return showInfo;
	}

	public void setShowInfo(String showInfo) {
		this.showInfo = showInfo;
	}

	public String getVer() {
		return ver;
	}

	public void setVer(String ver) {
		this.ver = ver;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public ArrayList<OtherZipHtmlItem> getDirList() {
		return dirList;
	}

	public void setDirList(ArrayList<OtherZipHtmlItem> dirList) {
		this.dirList = dirList;
	}

	/**
	 * Starts as an empty list rather than null, so firstChapter returns null instead of throwing
	 * when nothing has been loaded; it also checks for null in case setListNodes(null) was called.
	 */
	private ArrayList<OtherZipHtmlItem> listNodes = new ArrayList<OtherZipHtmlItem>();

	public String firstChapter() {
		if (listNodes != null && listNodes.size() > 0) {
			return getUri(listNodes.get(0));
		}

		return null;
	}

	/**
	 * Example: contentUrl "text/ch1.html#sec2" gives "ch1.html#sec2" after the last "/", then
	 * "ch1.html" after cutting at the last "#". An empty or null own URL falls back to the first
	 * child, which needs children to be non-null and non-empty, otherwise this throws. If that URL
	 * is also empty, it is returned unchanged.
	 */
	public static String getUri(OtherZipHtmlItem item) {
		String hrefPath = item.getContentUrl();
		if (TextUtils.isEmpty(hrefPath)) {
			hrefPath = item.getChildren().get(0).getContentUrl();
		}

		String fileName = hrefPath;
		if (!TextUtils.isEmpty(hrefPath)) {
			fileName = getUrlName(hrefPath);
		}
		return fileName;
	}

	/**
	 * With no "/", lastIndexOf returns -1, so substring(0) keeps the whole string; only the last
	 * "#" is cut, so "a#b#c" becomes "a#b".
	 */
	private static String getUrlName(String hrefPath) {
		String url = hrefPath.substring(hrefPath.lastIndexOf("/") + 1);
		if(url.contains("#")) {
			return url.substring(0, url.lastIndexOf("#"));
		}
		return url;
	}

	public String previousResource(String title) {
		return null;
	}

	public String nextResource(String title) {
		return null;
	}

	public ArrayList<OtherZipHtmlItem> getListNodes() {
		return listNodes;
	}

	public void setListNodes(ArrayList<OtherZipHtmlItem> listNodes) {
		this.listNodes = listNodes;
	}

	private String fileDir;// 资源文件所在的文件夹路径
	private String filePath;

	public String getFileDir() {
		return fileDir;
	}

	public void setFileDir(String fileDir) {
		this.fileDir = fileDir;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

}
