package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import java.io.Serializable;

/**
 * Row of the disease table, filed under a section.
 */
@Table(name = "disease")
public class TbDisease implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(column = "id")
	private String id;
	@Column(column = "name")
	private String name;
	@Column(column = "sp")
	private String sp;
	@Column(column = "sectionId")
	private String sectionId;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
