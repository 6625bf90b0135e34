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

	public void setId(Long id) {
		this.id = id;
	}

	public String getShowName() {
		return showName;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public String getComponent() {
		return component;
	}

	public void setComponent(String component) {
		this.component = component;
	}

	public String getIndication() {
		return indication;
	}

	public void setIndication(String indication) {
		this.indication = indication;
	}

	public String getDosage() {
		return dosage;
	}

	public void setDosage(String dosage) {
		this.dosage = dosage;
	}

	public String getAdverseReactions() {
		return adverseReactions;
	}

	public void setAdverseReactions(String adverseReactions) {
		this.adverseReactions = adverseReactions;
	}

	public String getContraindications() {
		return contraindications;
	}

	public void setContraindications(String contraindications) {
		this.contraindications = contraindications;
	}

	public String getPrecautions() {
		return precautions;
	}

	public void setPrecautions(String precautions) {
		this.precautions = precautions;
	}

	public String getDrugInteractions() {
		return drugInteractions;
	}

	public void setDrugInteractions(String drugInteractions) {
		this.drugInteractions = drugInteractions;
	}
}
