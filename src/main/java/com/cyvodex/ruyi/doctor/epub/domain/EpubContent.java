package com.cyvodex.ruyi.doctor.epub.domain;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class EpubContent implements Serializable {
	private static final long serialVersionUID = 1L;

	private String title;
	private String url;
	private int level;
	private boolean expanded;
	private LinkedList<EpubContent> epubContents;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public LinkedList<EpubContent> getEpubContents() {
		return epubContents;
	}

	public void setEpubContents(LinkedList<EpubContent> epubContents) {
		this.epubContents = epubContents;
	}
}
