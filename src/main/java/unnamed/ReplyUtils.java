/*
 * Classifies replies by their msgType string, builds the matching row view, and resolves who sent
 * a reply through a static contact cache backed by ChatDao. getMsgTypeCode feeds both the
 * adapter's view type and the dispatch in createView. createView sends doctor, patient and
 * failed-send messages to ReplyItemView and the line type to ReplyLineView. Event notices go to
 * BelowMsgViewFactory with a string resource, a sender-name prefix or the content text, and
 * unknown types get an empty layout. The cache and fallback contact are static, so all callers
 * share them, and nothing here clears them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.ClinicServiceActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.NewFriendsActivity;
import com.cyvodex.ruyi.model.ex.DoctorEx;

import java.util.HashMap;

public class ReplyUtils {
    /**
     * These codes double as adapter view types. TYPE_UNKNOWN is -1 and the highest is TYPE_OTHER
     * at 16.
     */
    public static final int TYPE_OTHER = 16, TYPE_UNKNOWN = -1, TYPE_PATIENT = 1;
    public static final int TYPE_DOCTOR = 0;
    public static final int TYPE_LINE = 2;
    public static final int TYPE_BUY_SUCCESS = 3;
    public static final int TYPE_FRIEND_REQUEST = 4;
    public static final int TYPE_FRIEND_ACCEPTED = 5;
    public static final int TYPE_BUY_PHONE_SUCCESS = 6;
    public static final int TYPE_BUY_SELF_SUCCESS = 7;
    public static final int TYPE_SEND_FAIL = 15;
    public static final int TYPE_INVITATION = 8;
    public static final int TYPE_PENDING = 9;
    public static final int TYPE_END_SELF_DOCTOR = 10;
    public static final int TYPE_END_PHONE = 11;
    public static final int TYPE_OPEN_PHONE_CONSULT = 12;
    public static final int TYPE_OPEN_SELF_DOCTOR = 13;
    public static final int TYPE_ADD_CONTACT = 14;

    /**
     * msgType must not be null, because the first checks call equals on it. Group add, group
     * delete and group messages stay TYPE_OTHER, and any unlisted string becomes TYPE_UNKNOWN. For
     * example, "endPhone" gives 11 and "foo" gives -1.
     */
    public static int getMsgTypeCode(TbReply reply) {
        int code = TYPE_OTHER;
        String msgType = reply.getMsgType();
        if (msgType.equals("doctor")) {
            code = TYPE_DOCTOR;
        } else if (msgType.equals("patient")) {
            code = TYPE_PATIENT;
        } else if (msgType.equals("line")) {
            code = TYPE_LINE;
        } else if (msgType.equals("buySuccess")) {
            code = TYPE_BUY_SUCCESS; /*购买成功*/
        } else if ("buyPhoneSuccess".equals(msgType)) {
            code = TYPE_BUY_PHONE_SUCCESS;
        } else if ("buySelfSuccess".equals(msgType)) {
            code = TYPE_BUY_SELF_SUCCESS;/*购买本人版本成功*/
        } else if ("sendFriendRequest".equals(msgType)) {
            code = TYPE_FRIEND_REQUEST; /*发出好友邀请*/
        } else if ("acceptedFriendRequest".equals(msgType)) {
            code = TYPE_FRIEND_ACCEPTED; /*好友邀请已被接受*/
        } else if ("openInvitation".equals(msgType)) {
            code = TYPE_INVITATION; /*开通邀请*/
        } else if ("openPhoneConsult".equals(msgType)) {
            code = TYPE_OPEN_PHONE_CONSULT; /*开通电话问诊*/
        } else if ("openSelfDoctor".equals(msgType)) {
            code = TYPE_OPEN_SELF_DOCTOR; /*开通本人版医生服务*/
        } else if ("pending".equals(msgType)) {
            code = TYPE_PENDING;
        } else if ("endSelfDoctor".equals(msgType)) {
            code = TYPE_END_SELF_DOCTOR;/*本人医生服务结束*/
        } else if ("endPhone".equals(msgType)) {
            code = TYPE_END_PHONE; /*电话问诊结束*/
        }else if ("doctor_sendFail".equals(msgType)) {
        	code = TYPE_SEND_FAIL;
        }else if ("addContact".equals(msgType)) {
        	code = TYPE_ADD_CONTACT;
        }else if("addContactGroup".equals(msgType) || "delContactGroup".equals(msgType) || "groupMessage".equals(msgType)) {
            /* 添加/删除群及群消息保持为其他类型 */
        } else {
            code = TYPE_UNKNOWN;
        }
        return code;
    }
    
    /** 发送/接受消息那个人 */
    public static HashMap<String, TbContact> contactCache = new HashMap<String, TbContact>();
    
    /**
     * Used by getSenderContact when the topic lookup finds nothing.
     */
    private static TbContact fallbackContact;
    
    /**
     * Looks up the contact for a reply's topic, querying ChatDao on a cache miss and caching the
     * result, null included. A topic is therefore queried at most once while its entry stays. A
     * null reply gives null.
     */
    public static TbContact getContact(TbReply reply) {
        TbContact contact = null;
        if (reply != null) {
            // String.valueOf of a null topic id is "null", so all replies without a topic share
            // one cache entry, filled by the first such lookup.
            if (contactCache.containsKey(String.valueOf(reply.getTopicId()))) {
                contact = contactCache.get(String.valueOf(reply.getTopicId()));
            } else {
                if (reply.getTopicId() == null) {
                    contact = ChatDao.findContact(null, reply.getOfficialId());
                } else {
                    contact = ChatDao.findContact(reply.getTopicId().toString(), reply.getOfficialId());
                }
                contactCache.put(String.valueOf(reply.getTopicId()), contact);
            }
        }
        return contact;
    }
    
    /**
     * For a contact of type "3", the actual sender is looked up instead. A non-empty user id gives
     * key type "2"; otherwise the doctor id is used with type "1". For example, user id "15" is
     * cached under "2-15". setFallbackContact must have supplied a contact whenever the topic
     * lookup can return null, since getType is read without a null check.
     */
    public static TbContact getSenderContact(TbReply reply) {
        TbContact contact = getContact(reply);
        if (contact == null)
            contact = fallbackContact;
        if ("3".equals(contact.getType())) {
            String actualContactType = null;
            String actualContactId = null;
            if (!TextUtils.isEmpty(reply.getUserId())) {
                actualContactId = reply.getUserId();
                actualContactType = "2";
            } else {
                actualContactId = reply.getDoctorId();
                actualContactType = "1";
            }
            
            if (contactCache.containsKey(actualContactType + "-" + actualContactId)) {
                contact = contactCache.get(actualContactType + "-" + actualContactId);
            } else {
                contact = ChatDao.findContactByTypeAndId(actualContactType, actualContactId);
                contactCache.put(actualContactType + "-" + actualContactId, contact);
            }
        }
        return contact;
    }
    
    /**
     * Uses a default name string when no contact, or a contact with an empty name, is found.
     */
    public static String getSenderName(Context context, TbReply reply) {
        TbContact contact = getSenderContact(reply);
        return contact != null && !TextUtils.isEmpty(contact.getName()) ? contact.getName() : context.getResources()
            .getString(R.string.ChatActivity014);
    }
    
    /**
     * Builds a fresh view on every call, so callers such as the adapter cache the result.
     * Friend-request, invitation and open-service notices put the sender's name before a string
     * resource and attach an Intent for a follow-up screen. Other notices use a fixed resource or
     * the reply content.
     */
    public static View createView(Context context, TbReply reply, String keyword, DoctorEx doctor) {
        View contentView;
        int code = getMsgTypeCode(reply);
        if (code == TYPE_DOCTOR || code == TYPE_PATIENT || code == TYPE_SEND_FAIL) {
            contentView = new ReplyItemView(reply, keyword, doctor).createView(context);
        } else if (code == TYPE_LINE) {
            contentView = new ReplyLineView(reply).createView(context);
        } else if (code == TYPE_BUY_SUCCESS) {
            contentView = new BelowMsgViewFactory(reply).createView(context, R.string.ChatActivity006);
        } else if (code == TYPE_BUY_PHONE_SUCCESS) {
            contentView = new BelowMsgViewFactory(reply).createView(context, R.string.ChatActivity017);
        } else if (code == TYPE_BUY_SELF_SUCCESS) {
            contentView = new BelowMsgViewFactory(reply).createView(context, R.string.ChatActivity018);
        } else if (code == TYPE_FRIEND_REQUEST) {
            Intent friendsIntent = new Intent(context, NewFriendsActivity.class);
            
            contentView = new BelowMsgViewFactory(reply).createView(context,
                getSenderName(context, reply) + context.getResources().getString(R.string.ChatActivity010), "",
                friendsIntent);
        } else if (code == TYPE_FRIEND_ACCEPTED) {
            contentView = new BelowMsgViewFactory(reply).createView(context, R.string.ChatActivity011);
        } else if (code == TYPE_INVITATION) {
            Intent intent = new Intent(context, ClinicServiceActivity.class);
            contentView = new BelowMsgViewFactory(reply).createView(context,
                getSenderName(context, reply) + context.getResources().getString(R.string.ChatActivity018),
                R.string.ChatActivity019, intent);
        } else if (code == TYPE_OPEN_PHONE_CONSULT) {
            Intent intent = new Intent(context, ClinicServiceActivity.class);
            contentView = new BelowMsgViewFactory(reply).createView(context,
                getSenderName(context, reply) + context.getResources().getString(R.string.ChatActivity018),
                R.string.ChatActivity029, intent);
        } else if (code == TYPE_OPEN_SELF_DOCTOR) {
            Intent intent = new Intent(context, ClinicServiceActivity.class);
            contentView = new BelowMsgViewFactory(reply).createView(context,
                getSenderName(context, reply) + context.getResources().getString(R.string.ChatActivity018),
                R.string.ChatActivity030, intent);
        } else if (code == TYPE_PENDING) {
            contentView = new BelowMsgViewFactory(reply).createView(context,
                Integer.valueOf(R.string.ChatActivity022));
        } else if (code == TYPE_END_SELF_DOCTOR) {
            contentView = new BelowMsgViewFactory(reply).createView(context,
                Integer.valueOf(R.string.ChatActivity023));
        } else if (code == TYPE_END_PHONE) {
            contentView = new BelowMsgViewFactory(reply).createView(context,
                Integer.valueOf(R.string.ChatActivity024));
        } else if(code == TYPE_ADD_CONTACT || code == TYPE_OTHER){
            // Add-contact and other-type notices show the content with the doctor's own name
            // replaced.
            contentView = new BelowMsgViewFactory(reply).createView(context, replaceOwnName(reply.getContent()));
        } else if(code == TYPE_UNKNOWN){
        	contentView = new EmptyLayoutView().createView(context);
        } else {
            contentView = new EmptyLayoutView().createView(context);
        }
        return contentView;
    }

	/**
	 * 将消息中的本人姓名替换成为“你”
	 */
	private static String replaceOwnName(String content){
		// Null or empty content becomes an empty string.
		if(TextUtils.isEmpty(content)){
			return "";
		}
		// Reads the stored doctor on every call; an empty name leaves the content unchanged.
		String doctorName = AppConfig.loadDoctor().getName();
		if(!TextUtils.isEmpty(doctorName)){
			// replace treats the name as literal text, so every occurrence is replaced as written.
			content = content.replace(doctorName, "你");
		}
		
		return content;
	}

    /**
     * Replaces the contact used when getContact finds none, for all later lookups in every caller.
     */
    public static void setFallbackContact(TbContact contact) {
        ReplyUtils.fallbackContact = contact;
    }
}
