package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class MedicineWithBLOBs implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String showName;
	private String component;
	private String indication;
	private String dosage;
	private String adverseReactions;
	private String contraindications;
	private String precautions;
	private String drugInteractions;

	public Long getId() {
		return id;
	}

	public String getShowName() {
		return showName;
	}

	public String getComponent() {
		return component;
	}

	public String getIndication() {
		return indication;
	}

	public String getDosage() {
		return dosage;
	}

	public String getAdverseReactions() {
		return adverseReactions;
	}

	public String getContraindications() {
		return contraindications;
	}

	public String getPrecautions() {
		return precautions;
	}

	public String getDrugInteractions() {
		return drugInteractions;
	}
}
