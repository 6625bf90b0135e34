/*
 * Maps one row of the local SQLite table "inspection" through xUtils DbUtils annotations. Each
 * private String field is bound by @Column to a column of the same name, and id, marked @Id, is
 * the key. The getters and setters copy values in and out with no checks, so any field may be
 * null. Serializable lets a whole record be passed in an Intent extra or a Bundle. Texts such as
 * the normal value and the clinical significance are kept as free text and are never parsed.
 */
package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/** 检验项目 **/
@Table(name = "inspection")
public class TbInspection implements Serializable {
	/**
	 * A fixed serialVersionUID stops Java serialization from computing one from the class shape,
	 * so compatible changes to the class do not by themselves break reading records serialized
	 * earlier.
	 */
	private static final long serialVersionUID = 6307625883646588870L;
	/**
	 * The primary key is text, so the ids written to this table are strings rather than generated
	 * numbers.
	 */
	@Id
	@Column(column = "id")
	private String id;
	/** 科室 **/
	@Column(column = "departments")
	private String departments;
	/** 种类 **/
	@Column(column = "category")
	private String category;
	/** 题目 **/
	@Column(column = "title")
	private String title;
	/** 介绍 **/
	@Column(column = "introduction")
	private String introduction;
	/** 正常值 **/
	@Column(column = "normalValue")
	private String normalValue;
	/** 临床意义 **/
	@Column(column = "clinicalSignificance")
	private String clinicalSignificance;
	/** 注意事项 **/
	@Column(column = "announcement")
	private String announcement;
	/** 检查过程 **/
	@Column(column = "checkingProcess")
	private String checkingProcess;
	/** 检验项目 **/
	@Column(column = "inspectionProjects")
	private String inspectionProjects;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getDepartments() {
		return departments;
	}
	public void setDepartments(String departments) {
		this.departments = departments;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getIntroduction() {
		return introduction;
	}
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	public String getNormalValue() {
		return normalValue;
	}
	public void setNormalValue(String normalValue) {
		this.normalValue = normalValue;
	}
	public String getClinicalSignificance() {
		return clinicalSignificance;
	}
	public void setClinicalSignificance(String clinicalSignificance) {
		this.clinicalSignificance = clinicalSignificance;
	}
	public String getAnnouncement() {
		return announcement;
	}
	public void setAnnouncement(String announcement) {
		this.announcement = announcement;
	}
	public String getCheckingProcess() {
		return checkingProcess;
	}
	public void setCheckingProcess(String checkingProcess) {
		this.checkingProcess = checkingProcess;
	}
	public String getInspectionProjects() {
		return inspectionProjects;
	}
	public void setInspectionProjects(String inspectionProjects) {
		this.inspectionProjects = inspectionProjects;
	}
	/**
	 * Prints every field twice, once directly and once through its getter. It then adds the
	 * runtime class, the identity-based hashCode and the Object.toString output, so two instances
	 * holding the same values can still print differently.
	 */
	@Override
	public String toString() {
		return "TbInspection [id=" + id + ", departments=" + departments + ", category=" + category + ", title=" + title
				+ ", introduction=" + introduction + ", normalValue=" + normalValue + ", clinicalSignificance="
				+ clinicalSignificance + ", announcement=" + announcement + ", checkingProcess=" + checkingProcess
				+ ", inspectionProjects=" + inspectionProjects + ", getId()=" + getId() + ", getDepartments()="
				+ getDepartments() + ", getCategory()=" + getCategory() + ", getTitle()=" + getTitle()
				+ ", getIntroduction()=" + getIntroduction() + ", getNormalValue()=" + getNormalValue()
				+ ", getClinicalSignificance()=" + getClinicalSignificance() + ", getAnnouncement()="
				+ getAnnouncement() + ", getCheckingProcess()=" + getCheckingProcess() + ", getInspectionProjects()="
				+ getInspectionProjects() + ", getClass()=" + getClass() + ", hashCode()=" + hashCode() + ", toString()="
				+ super.toString() + "]";
	}
	
}
