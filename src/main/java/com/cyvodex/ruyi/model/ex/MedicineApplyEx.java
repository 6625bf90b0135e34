package com.cyvodex.ruyi.model.ex;

import com.cyvodex.ruyi.model.MedicineImage;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class MedicineApplyEx implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long applyId;
	private Long donationId;
	private Long accountId;
	private String accountType;
	private String name;
	private String nickname;
	private String iconUrl;
	private String phone;
	private String address;
	private String status;
	private Date createtime;
	private List<MedicineImage> picUrls;

	public Long getApplyId() {
		return applyId;
	}

	public Long getDonationId() {
		return donationId;
	}

	public Long getAccountId() {
		return accountId;
	}

	public String getAccountType() {
		return accountType;
	}

	public String getName() {
		return name;
	}

	public String getNickname() {
		return nickname;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getPhone() {
		return phone;
	}

	public String getAddress() {
		return address;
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
