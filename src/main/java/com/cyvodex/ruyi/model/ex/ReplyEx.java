/*
 * Extends Reply into a chat message that can carry one of several payloads: a contact, a new
 * friend, a drug, a group, a deleted contact, free-phone data or a list of contact groups. An int
 * message type, taken from the MSGTYPE constants, tells which kind the message is, and the other
 * fields hold display and send-state data. The type starts as a plain reply, and nothing here ties
 * the type to the payload field that is filled, so callers must set both.
 */
package com.cyvodex.ruyi.model.ex;

import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.NewFriend;
import com.cyvodex.ruyi.model.Reply;

import java.util.List;

public class ReplyEx extends Reply {

	// 消息类型
	public static final int MSGTYPE_REPLY = 1; // 回复
	/**
	 * The type codes run from 1 to 7, but setType accepts any int and stores values outside this
	 * set unchecked.
	 */
	public static final int MSGTYPE_NEWFRIEND = 2;// 新好友
	public static final int MSGTYPE_DRUG = 3; // 常用药
	public static final int MSGTYPE_CONTACT = 4; // 常用联系人
	public static final int MSGTYPE_GROUP = 5; // 常用群组
	public static final int MSGTYPE_PHONECALL = 6; // 电话呼叫
	public static final int MSGTYPE_COMMUNITY = 7; // 圈子

    /**
     * sentStatus and msgSendStatus are separate String fields, so setting one leaves the other
     * unchanged.
     */
    private String sentStatus;//发送状态
	private String officialId; //公众号ID
	/**
	 * contact and delContact are separate ContactEx fields, so one message can carry both a
	 * contact and a deleted contact.
	 */
	private ContactEx contact;
	private NewFriend newFriend;
	private ReplyProductEx drug;
	private ReplyGroupEx group;
	private ContactEx delContact;
	private FreePhoneData freePhone;
	private String titleName; //标题名称
	private String headIconUrl;
	/**
	 * The field is named with a capital T, getType and setType expose it as the property type, and
	 * every new message starts as MSGTYPE_REPLY (1).
	 */
	private int Type = MSGTYPE_REPLY;
	private String msgSendStatus;//消息发送状态
	private String replyName;//回复人姓名
	/**
	 * The list is held by reference, so changes to the caller's list show through
	 * getContactGroups.
	 */
	private List<ContactGroup> contactGroups;//用于创建分组
	private String commentType;//主要用于病例评论发送区分
	/**
	 * This is a primitive boolean, so it is false until it is set.
	 */
	private boolean retValue;
	/**
	 * The show-time flag is a String rather than a boolean, so its values are up to callers.
	 */
	private String showTimeFlag;//是否显示时间
	
	public String getShowTimeFlag() {
		return showTimeFlag;
	}
	public void setShowTimeFlag(String showTimeFlag) {
		this.showTimeFlag = showTimeFlag;
	}
	public boolean getRetValue() {
		return retValue;
	}
	public void setRetValue(boolean retValue) {
		this.retValue = retValue;
	}
	public String getCommentType() {
		return commentType;
	}
	public void setCommentType(String commentType) {
		this.commentType = commentType;
	}
	public List<ContactGroup> getContactGroups() {
		return contactGroups;
	}
	public void setContactGroups(List<ContactGroup> contactGroups) {
		this.contactGroups = contactGroups;
	}
	public int getType() {
		return Type;
	}
	public void setType(int type) {
		Type = type;
	}
	public String getSentStatus() {
		return sentStatus;
	}
	public void setSentStatus(String sentStatus) {
		this.sentStatus = sentStatus;
	}
	public String getMsgSendStatus() {
		return msgSendStatus;
	}
	public void setMsgSendStatus(String msgSendStatus) {
		this.msgSendStatus = msgSendStatus;
	}
	public ContactEx getContact() {
		return contact;
	}
	public void setContact(ContactEx contact) {
		this.contact = contact;
	}
	public NewFriend getNewFriend() {
		return newFriend;
	}
	public void setNewFriend(NewFriend newFriend) {
		this.newFriend = newFriend;
	}
	public String getReplyName() {
		return replyName;
	}
	public void setReplyName(String replyName) {
		this.replyName = replyName;
	}
	public String getHeadIconUrl() {
		return headIconUrl;
	}
	public void setHeadIconUrl(String headIconUrl) {
		this.headIconUrl = headIconUrl;
	}
	public String getTitleName() {
		return titleName;
	}
	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}
	public String getOfficialId() {
		return officialId;
	}
	public void setOfficialId(String officialId) {
		this.officialId = officialId;
	}
	public ContactEx getDelContact() {
		return delContact;
	}
	public void setDelContact(ContactEx delContact) {
		this.delContact = delContact;
	}
	public ReplyProductEx getDrug() {
		return drug;
	}
	public void setDrug(ReplyProductEx drug) {
		this.drug = drug;
	}
	public ReplyGroupEx getGroup() {
		return group;
	}
	public void setGroup(ReplyGroupEx group) {
		this.group = group;
	}
	public FreePhoneData getFreePhone() {
		return freePhone;
	}
	public void setFreePhone(FreePhoneData freePhone) {
		this.freePhone = freePhone;
	}
}
