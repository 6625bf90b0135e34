package com.cyvodex.ruyi.model;

import java.io.Serializable;

/**
 * Serializable entity for one stored report entry, tied to its course through diseaseCourseId.
 */
public class DiseaseImageReport  implements Serializable  {
	/**
	 * Fixed at 1L; changing it stops previously serialized instances from being read back.
	 */
	private static final long serialVersionUID = 1L;
	private Long              id;
	private Long              diseaseCourseId;
	/**
	 * Boxed Long, so it may be null when unset.
	 */
	private Long              orderIndex;
	private String            info;
	
	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * @return the diseaseCourseId
	 */
	public Long getDiseaseCourseId() {
		return diseaseCourseId;
	}
	
	/**
	 * @param diseaseCourseId the diseaseCourseId to set
	 */
	public void setDiseaseCourseId(Long diseaseCourseId) {
		this.diseaseCourseId = diseaseCourseId;
	}
	
	/**
	 * @return the orderIndex
	 */
	public Long getOrderIndex() {
		return orderIndex;
	}
	/**
	 * @param orderIndex the orderIndex to set
	 */
	public void setOrderIndex(Long orderIndex) {
		this.orderIndex = orderIndex;
	}
	/**
	 * @return the info
	 */
	public String getInfo() {
		return info;
	}
	/**
	 * @param info the info to set
	 */
	public void setInfo(String info) {
		this.info = info;
	}

	
	
}
