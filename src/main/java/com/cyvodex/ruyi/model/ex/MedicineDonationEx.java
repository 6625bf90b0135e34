package com.cyvodex.ruyi.model.ex;

import com.cyvodex.ruyi.model.MedicineDonation;
import com.cyvodex.ruyi.model.MedicineImage;
import java.util.Date;
import java.util.List;

/**
 * Donation with its donor and pictures.
 */
public class MedicineDonationEx extends MedicineDonation {
	private static final long serialVersionUID = 1L;

	private Long donationId;
	private Long accountId;
	private String accountType;
	private String nickname;
	private String iconUrl;
	private String status;
	private Date createtime;
	private List<MedicineImage> picUrls;

	public Long getDonationId() {
		return donationId;
	}

	public Long getAccountId() {
		return accountId;
	}

	public String getAccountType() {
		return accountType;
	}

	public String getNickname() {
		return nickname;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public List<MedicineImage> getPicUrls() {
		return picUrls;
	}
}
