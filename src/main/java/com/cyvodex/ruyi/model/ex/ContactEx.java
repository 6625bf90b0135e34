package com.cyvodex.ruyi.model.ex;

import com.cyvodex.ruyi.model.Contact;
import java.util.Date;
import java.util.List;

/**
 * Contact with its chat state and tags.
 */
public class ContactEx extends Contact {
	private static final long serialVersionUID = 1L;

	private Long topicId;
	private String lastTopicId;
	private String lastContent;
	private Date lastPostTime;
	private String unreadMessageCnt;
	private String showInChatList;
	private String showInContactList;
	private String orderStatus;
	private String payOrderFlag;
	private int cnt;
	private List<MarkRecData> marks;

	public Long getTopicId() {
		return topicId;
	}

	public String getLastTopicId() {
		return lastTopicId;
	}

	public String getLastContent() {
		return lastContent;
	}

	public void setLastContent(String lastContent) {
		this.lastContent = lastContent;
	}

	public Date getLastPostTime() {
		return lastPostTime;
	}

	public void setLastPostTime(Date lastPostTime) {
		this.lastPostTime = lastPostTime;
	}

	public String getUnreadMessageCnt() {
		return unreadMessageCnt;
	}

	public String getShowInChatList() {
		return showInChatList;
	}

	public String getShowInContactList() {
		return showInContactList;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getPayOrderFlag() {
		return payOrderFlag;
	}

	public void setPayOrderFlag(String payOrderFlag) {
		this.payOrderFlag = payOrderFlag;
	}

	public int getCnt() {
		return cnt;
	}

	public void setCnt(int cnt) {
		this.cnt = cnt;
	}

	public List<MarkRecData> getMarks() {
		return marks;
	}
}
