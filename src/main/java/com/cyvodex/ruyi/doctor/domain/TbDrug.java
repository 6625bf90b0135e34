package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import java.io.Serializable;

/**
 * Row of the drug table: commonName is the generic name, spec the specification.
 */
@Table(name = "drug")
public class TbDrug implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(column = "id")
	private String id;
	@Column(column = "commonName")
	private String commonName;
	@Column(column = "shortName")
	private String shortName;
	@Column(column = "spec")
	private String spec;

	public String getSpec() {
		return spec;
	}
}
