package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import java.io.Serializable;

/**
 * Product drug of a reply, stored in table productDrug. pkey is loginId-id-replyId.
 */
@Table(name = "productDrug")
public class TbProductDrug implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(column = "pkey")
	private String pkey;
	@Column(column = "loginId")
	private String loginId;
	@Column(column = "id")
	private String id;
	@Column(column = "replyId")
	private String replyId;
	@Column(column = "topicId")
	private Long topicId;
	@Column(column = "pid")
	private Long pid;
	@Column(column = "partner_id")
	private Long partner_id;
	@Column(column = "show_name")
	private String show_name;
	@Column(column = "show_byName")
	private String show_byName;
	@Column(column = "price")
	private String price;
	@Column(column = "promotion_price")
	private String promotion_price;
	@Column(column = "pic_extra")
	private String pic_extra;
	@Column(column = "isDrugCollected")
	private String isDrugCollected;

	public void setPkey(String pkey) {
		this.pkey = pkey;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getId() {
		return id;
	}

	public String getReplyId() {
		return replyId;
	}

	public Long getPid() {
		return pid;
	}

	public Long getPartner_id() {
		return partner_id;
	}

	public String getShow_name() {
		return show_name;
	}

	public String getShow_byName() {
		return show_byName;
	}

	public String getPrice() {
		return price;
	}

	public String getPromotion_price() {
		return promotion_price;
	}

	public String getPic_extra() {
		return pic_extra;
	}

	public String getIsDrugCollected() {
		return isDrugCollected;
	}

	public void setIsDrugCollected(String isDrugCollected) {
		this.isDrugCollected = isDrugCollected;
	}
}
