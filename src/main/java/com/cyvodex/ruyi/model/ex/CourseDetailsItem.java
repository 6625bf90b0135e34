/*
 * Plain bean for one image entry in a disease-course detail: the image URL and id, the owning
 * course id and a comment, all as String fields with get/set pairs.
 */
package com.cyvodex.ruyi.model.ex;

public class CourseDetailsItem {
	private String imgUrl;
	/**
	 * The field and its accessors keep the underscore spelling, so callers must use getImg_id and
	 * setImg_id.
	 */
	private String img_id;
	private String diseaseCourseId;
	private String comment;

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getImg_id() {
		return img_id;
	}

	public void setImg_id(String img_id) {
		this.img_id = img_id;
	}

	public String getDiseaseCourseId() {
		return diseaseCourseId;
	}

	public void setDiseaseCourseId(String diseaseCourseId) {
		this.diseaseCourseId = diseaseCourseId;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

}
