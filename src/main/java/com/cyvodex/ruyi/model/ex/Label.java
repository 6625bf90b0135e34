/*
 * Plain bean linking a label to an associated item. The label side has an id, type and name, the
 * associated side has an id, type and name, and the entry has its own id.
 */
package com.cyvodex.ruyi.model.ex;

public class Label {

	/**
	 * Ids are primitive int, so an unset id reads as 0, which cannot be told apart from a real id
	 * of 0.
	 */
	private int id;
	private int libleId;//标签ID
	private String libleType; // 标签类型
	private String libleName; // 标签
	/**
	 * Associate type and name are free Strings; the associate id alone does not say what kind of
	 * item it points to.
	 */
	private int associateId;
	private String associateType;
	private String associateName;
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getLibleId() {
		return libleId;
	}

	public void setLibleId(int libleId) {
		this.libleId = libleId;
	}

	public String getLibleType() {
		return libleType;
	}

	public void setLibleType(String libleType) {
		this.libleType = libleType;
	}

	public String getLibleName() {
		return libleName;
	}

	public void setLibleName(String libleName) {
		this.libleName = libleName;
	}

	public int getAssociateId() {
		return associateId;
	}

	public void setAssociateId(int associateId) {
		this.associateId = associateId;
	}

	public String getAssociateType() {
		return associateType;
	}

	public void setAssociateType(String associateType) {
		this.associateType = associateType;
	}

	public String getAssociateName() {
		return associateName;
	}

	public void setAssociateName(String associateName) {
		this.associateName = associateName;
	}
}
