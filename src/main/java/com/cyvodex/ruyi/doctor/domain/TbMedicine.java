package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import java.io.Serializable;

/**
 * Row of the medicine table: remark is the name shown, selling marks a drug on sale.
 */
@Table(name = "medicine")
public class TbMedicine implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(column = "id")
	private String id;
	@Column(column = "remark")
	private String remark;
	@Column(column = "showName")
	private String showName;
	@Column(column = "selling")
	private String selling;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getShowName() {
		return showName;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public String getSelling() {
		return selling;
	}

	public void setSelling(String selling) {
		this.selling = selling;
	}
}
