/*
 * Holds one stored chat contact as a row of the xUtils table contact, and copies part of that row
 * into the in-memory ContactEx model. Every column is a String except cnt, which is an int. pkey
 * is the primary key, while the type and id pair is what getContactExByTb passes to
 * ChatDao.findContactByTypeAndId to find a row. That static method takes a ContactEx, looks up its
 * row and writes selected values back into the same object, turning the stored lastPostTime text
 * into a value through DateUtils.parseDate.
 */
package com.cyvodex.ruyi.doctor.domain;

import com.cyvodex.ruyi.model.ex.ContactEx;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

import unnamed.DateUtils;
import unnamed.ChatDao;

@Table(name = "contact")
public class TbContact implements Serializable {
    /**
     * Primary key, separate from id; the lookup in getContactExByTb matches on type and id, not on
     * this key.
     */
    @Id
    @Column(column = "pkey")
    private String pkey;
    @Column(column = "loginId")
    private String loginId;
    @Column(column = "id")
    private String id;
    @Column(column = "type")
    private String type;
    @Column(column = "name")
    private String name;
    @Column(column = "iconUrl")
    private String iconUrl;
    @Column(column = "profession")
    private String profession;
    @Column(column = "hospital")
    private String hospital;
    @Column(column = "section")
    private String section;
    @Column(column = "imageTextServiceOpen")
    private String imageTextServiceOpen;
    /**
     * The price is held as text, so it must be converted before any arithmetic or numeric
     * comparison.
     */
    @Column(column = "imageTextPrice")
    private String imageTextPrice;
    @Column(column = "imageTextServicePurchased")
    private String imageTextServicePurchased;
    @Column(column = "dontDisturb")
    private String dontDisturb;
    @Column(column = "lastTopicId")
    private String lastTopicId;
    @Column(column = "lastContent")
    private String lastContent;
    /**
     * Stored as text; getContactExByTb parses it with the pattern yyyy-MM-dd HH:mm:ss Z, so a
     * value written in any other shape won't parse as that pattern when read back.
     */
    @Column(column = "lastPostTime")
    private String lastPostTime;
    @Column(column = "lastMessageSent")
    private String lastMessageSent;
    /**
     * Kept as a String column, unlike cnt, which is the int getContactExByTb copies to ContactEx;
     * this column is not copied there.
     */
    @Column(column = "unreadMessageCnt")
    private String unreadMessageCnt;
    /**
     * These two visibility flags are text, not boolean; the class does not fix which strings mean
     * shown, so compare against the same values the writer stored.
     */
    @Column(column = "showInContactList")
    private String showInContactList;
    @Column(column = "showInChatList")
    private String showInChatList;
    /**
     * The only non-String column; an object whose count was never set holds 0, the Java default
     * for int.
     */
    @Column(column = "cnt")
    private int cnt;
    @Column(column = "payOrderFlag")
    private String payOrderFlag;
    @Column(column = "orderStatus")
    private String orderStatus;
    @Column(column = "addStatus")
    private String addStatus;
    @Column(column = "lastReadTime")
    private String lastReadTime;
    @Column(column = "detail")
    private String detail;
    @Column(column = "groupType")
    private String groupType;
    @Column(column = "officialFlag")
    private String officialFlag;
    @Column(column = "addTime")
    private String addTime;
    @Column(column = "integral")
    private String integral;
    @Column(column = "remark")
    private String remark;//备注信息

    public String getDetail() {
        return detail;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getOfficialFlag() {
        return officialFlag;
    }

    public void setOfficialFlag(String officialFlag) {
        this.officialFlag = officialFlag;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getPayOrderFlag() {
        return payOrderFlag;
    }

    public void setPayOrderFlag(String payOrderFlag) {
        this.payOrderFlag = payOrderFlag;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPkey() {
        return pkey;
    }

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

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getImageTextServiceOpen() {
        return imageTextServiceOpen;
    }

    public void setImageTextServiceOpen(String imageTextServiceOpen) {
        this.imageTextServiceOpen = imageTextServiceOpen;
    }

    public String getImageTextPrice() {
        return imageTextPrice;
    }

    public void setImageTextPrice(String imageTextPrice) {
        this.imageTextPrice = imageTextPrice;
    }

    public String getImageTextServicePurchased() {
        return imageTextServicePurchased;
    }

    public void setImageTextServicePurchased(String imageTextServicePurchased) {
        this.imageTextServicePurchased = imageTextServicePurchased;
    }

    public String getDontDisturb() {
        return dontDisturb;
    }

    public void setDontDisturb(String dontDisturb) {
        this.dontDisturb = dontDisturb;
    }

    public String getLastTopicId() {
        return lastTopicId;
    }

    public void setLastTopicId(String lastTopicId) {
        this.lastTopicId = lastTopicId;
    }

    public String getLastContent() {
        return lastContent;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }

    public String getLastPostTime() {
        return lastPostTime;
    }

    public void setLastPostTime(String lastPostTime) {
        this.lastPostTime = lastPostTime;
    }

    public String getLastMessageSent() {
        return lastMessageSent;
    }

    public void setLastMessageSent(String lastMessageSent) {
        this.lastMessageSent = lastMessageSent;
    }

    public String getUnreadMessageCnt() {
        return unreadMessageCnt;
    }

    public void setUnreadMessageCnt(String unreadMessageCnt) {
        this.unreadMessageCnt = unreadMessageCnt;
    }

    public String getShowInContactList() {
        return showInContactList;
    }

    public void setShowInContactList(String showInContactList) {
        this.showInContactList = showInContactList;
    }

    public String getShowInChatList() {
        return showInChatList;
    }

    public void setShowInChatList(String showInChatList) {
        this.showInChatList = showInChatList;
    }

    public String getAddStatus() {
        return addStatus;
    }

    public void setAddStatus(String addStatus) {
        this.addStatus = addStatus;
    }

    public String getLastReadTime() {
        return lastReadTime;
    }

    public void setLastReadTime(String lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    /**
     * Prints most columns for logging, but section, integral and remark are not included, so they
     * won't appear in log output.
     */
    @Override
    public String toString() {
        return "TbContact [pkey=" + pkey + ", loginId=" + loginId + ", id=" + id + ", type=" + type + ", name=" + name + ", iconUrl=" + iconUrl + ", profession=" + profession + ", hospital=" + hospital + ", imageTextServiceOpen="
                + imageTextServiceOpen + ", imageTextPrice=" + imageTextPrice + ", imageTextServicePurchased=" + imageTextServicePurchased + ", dontDisturb=" + dontDisturb + ", lastTopicId=" + lastTopicId + ", lastContent="
                + lastContent + ", lastPostTime=" + lastPostTime + ", lastMessageSent=" + lastMessageSent + ", unreadMessageCnt=" + unreadMessageCnt + ", showInContactList=" + showInContactList + ", showInChatList="
                + showInChatList + ", payOrderFlag=" + payOrderFlag + ", orderStatus=" + orderStatus + ", addStatus=" + addStatus + ", lastReadTime=" + lastReadTime + ", detail=" + detail + ", addTime=" + addTime
                + ", groupType=" + groupType + ", officialFlag=" + officialFlag + ", cnt=" + cnt + "]";
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Fills a ContactEx in place from the stored row with the same type and id, and returns that
     * same object. A null argument is returned as null. When no row matches, contact comes back
     * unchanged. Only cnt, lastContent, lastPostTime, orderStatus, dontDisturb and payOrderFlag
     * are copied; every other ContactEx field keeps its value.
     */
    public static ContactEx getContactExByTb(ContactEx contact) {
        // Guards the later calls to contact.getType and contact.getId, which would throw
        // NullPointerException on a null argument.
        if (contact != null) {
            // Appending "" turns the id into the String the lookup takes, whatever type getId
            // returns: 42 becomes "42", and a null reference becomes the text "null", which is
            // then searched for like any other id.
            TbContact tmpContact = ChatDao.findContactByTypeAndId(contact.getType(), contact
                    .getId() + "");
            // Each value below is written even when the stored column is null, so a null in the
            // row overwrites whatever contact already held for that field.
            if (tmpContact != null) {
                // cnt is an int on this side, so a row saved without a count hands 0 to ContactEx.
                contact.setCnt(tmpContact.getCnt());
                contact.setLastContent(tmpContact.getLastContent());
                // The stored text is parsed, not copied: ContactEx gets whatever
                // DateUtils.parseDate returns for this pattern, which ends in a numeric zone
                // offset (Z), so rows must have been written with that same pattern.
                contact.setLastPostTime(DateUtils.parseDate(tmpContact
                        .getLastPostTime(), "yyyy-MM-dd HH:mm:ss Z"));
                // These three lines pass the stored String straight to the ContactEx setter; none
                // reads a value set by another, so their order does not matter.
                contact.setOrderStatus(tmpContact.getOrderStatus());
                contact.setDontDisturb(tmpContact.getDontDisturb());
                contact.setPayOrderFlag(tmpContact.getPayOrderFlag());
            }
        }
        // Returns the argument itself, not a copy, so the caller's object is already updated even
        // if the return value is ignored.
        return contact;
    }
}
