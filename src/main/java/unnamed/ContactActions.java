/*
 * Collects chat-screen actions bound to one Activity. It builds outgoing replies that wait to be
 * sent, posts read-state, phone and contact requests through ApiClient, and keeps the local
 * ChatDao store of contacts, new friends and replies in step with server data. Outgoing replies
 * get a send status of zero or below, and ResendThread saves only those whose status is negative.
 * Static helpers use ChatDao alone, while instance methods use the activity for dialogs, the
 * clipboard and requests.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.util.Date;
import java.util.List;

public class ContactActions {
 
	Activity activity;
	 
	private String TAG = getClass().getSimpleName();  
	/**
	 * All its handlers do nothing. onEvent is an extra method outside ActionCallback, and
	 * LinkSendListener calls it with the link text.
	 */
	public static class NoOpActionListener implements ActionCallback {

		public void onEvent(Object... paras) {

		} 
		@Override
		public void onConfirm() {
		}
		@Override
		public   void onCancel() {
		}

	}
	
	public interface ActionCallback{
		public void onConfirm();
		public void onCancel();
	}

	
	public ContactActions(Activity activity) {
		this.activity = activity;
	}

	/**
	 * The topic of the chat these actions serve; set by the prescription screen before it sends.
	 */
	String topicId;

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	/**
	 * 上传已读状态, 成功后更新联系人的最后阅读时间
	 * 
	 * @param reply
	 */
	public void updateTopic(TbReply reply) {
		try {
			// The unread count is cleared locally before the request is posted, so it stays
			// cleared whatever the response.
			ChatDao.clearUnreadCount(String.valueOf(reply.getTopicId()),
					reply.getOfficialId());
			RequestParams params = new RequestParams();
			String jsonTryParse = GsonUtils.createDefaultGson().toJson(reply);
			TbReply parseReply = GsonUtils.createDefaultGson().fromJson(
					jsonTryParse, TbReply.class);

			String topicId = String.valueOf(parseReply.getTopicId());
			// String.valueOf on a null id gives "null", so a missing topic id is sent and looked
			// up as -1 instead.
			if (parseReply.getTopicId() == null) {
				topicId = "-1";
			}
			TbContact contact = ChatDao.findContact(topicId,
					reply.getOfficialId());
			params.addBodyParameter("topicId", topicId);
			params.addBodyParameter("officialId", reply.getOfficialId());

			// showLoading is a static flag. It is cleared for this one call and set back as soon
			// as postData returns.
			ApiClient.showLoading = false;
			ApiClient.postData(activity, "doctorReply_updateTopic.action", params,
					new ContactReadCallback(this, contact));
			ApiClient.showLoading = true;
		} catch (Exception x) {
			Log.e(TAG, x.getMessage(), x);
		}
	}

	public int getChatType(String topicId) {
		return 2;
	}

	/**
	 * Copies the pay flag and order status from the server JSON onto the stored contact and, if
	 * given, onto chatContact. Nothing is saved when no stored contact exists.
	 */
	public void applyPayOrderStatus(TbReply reply, String jsonContact,
			TbContact chatContact) {
		if (!TextUtils.isEmpty(jsonContact) && reply != null) {
			TbContact contact = GsonUtils.createDefaultGson().fromJson(
					jsonContact, TbContact.class);
			TbContact storedContact = ChatDao.findContact(reply.getTopicId()
					.toString(), reply.getOfficialId());
			if (storedContact != null) {
				storedContact.setPayOrderFlag(contact.getPayOrderFlag());
				storedContact.setOrderStatus(contact.getOrderStatus());
				if (chatContact != null) {
					chatContact.setPayOrderFlag(contact.getPayOrderFlag());
					chatContact.setOrderStatus(contact.getOrderStatus());
				}
				ChatDao.saveContactIfNewer(storedContact);
			}
		}
	}

	/**
	 * When getChatType gives 1, returns the first non-null pay record id among the topic's
	 * pay-record replies. Otherwise it returns null.
	 */
	public String findPayRecordId(String topicId) {
		if (1 == getChatType(topicId)) {
			// 查找第一条带支付记录id的reply
			List<TbReply> replies;
			replies = ChatDao.getPayrecordReplies(topicId, "");
			if (replies.size() > 0) {
				for (TbReply r : replies) {
					if (r.getPayrecordId() != null)
						return r.getPayrecordId().toString();
				}
			}
		}
		return null;
	}
	
	/**
	 * Asks whether to send after the order has ended. ConfirmDialogListener forwards the confirm
	 * or cancel to callback.
	 */
	public void showOrderEndedDialog(final TbReply cloneReply, final int contentType, final  ActionCallback callback ) {

		DialogHelper
				.showTextConfirm(
						activity,
						"订单已结束，如您发送消息将形成一次免费订单，确定发送消息？",
						"确认",
						"取消",
						new ConfirmDialogListener(this, callback));
	}
	
	
	public void doNothing(){}
	

	/**
	 * Builds an unsent business-card reply from the id and name extras of data. A non-empty
	 * topicId must be numeric or Long.valueOf throws, and an empty one leaves the topic unset.
	 */
	public TbReply buildBusinessCardReply(Intent data, String topicId) {

		TbReply reply = new TbReply();
		reply.setMsgType("businessCard");
		reply.setContent("[名片]");
		reply.setExtraItem1(data.getStringExtra("id"));
		reply.setExtraItem2(data.getStringExtra("name"));
		reply.setPostTime(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss Z"));
		if (!TextUtils.isEmpty(topicId))
			reply.setTopicId(Long.valueOf(topicId));
		reply.setDoctorId(String.valueOf(AppConfig.loadDoctor().getId()));
        // A random value of zero or below marks the reply as not yet confirmed by the server.
        reply.setSentStatus((-(Long.valueOf((int) (Math.random() * 0x8235)))) + "");
        reply.setMsgSendStatus("0");
		return reply;
	}
	
	/**
	 * Offers to send the clipboard text only when it is an http or https URL. On confirm,
	 * LinkSendListener passes the link to callback.onEvent; otherwise a notice dialog is shown.
	 */
	public void sendClipboardLink(final NoOpActionListener callback) {
		ClipboardManager cm = (ClipboardManager) activity
				.getSystemService(Context.CLIPBOARD_SERVICE);
		final CharSequence link = cm.getText();

		if (!TextUtils.isEmpty(link)
				&& (URLUtil.isHttpUrl(link.toString()) || URLUtil
						.isHttpsUrl(link.toString()))) {
	         
			DialogHelper.showMenuConfirm(activity,
					"立即发送该链接",
					link.toString(),
					"确认",
					"取消", new LinkSendListener(this, callback, link));

		} else {
			DialogHelper.showTextConfirm(activity,
					"剪贴板中没有链接，您可以先复制好链接后再来试试", "好的", null,
					null);
		}
	}



	/**
	 * Saves a contact parsed from JSON, then marks its new-friend record as added. Any failure,
	 * including unparsable JSON, is printed and swallowed.
	 */
	public static void saveContactFromJson(String content) {
		try {
			TbContact contact = GsonUtils.createDefaultGson().fromJson(content,
					TbContact.class);
			ChatDao.saveContactIfNewer(contact);

			markFriendAdded(contact.getId());
		} catch (Exception x) {
			x.printStackTrace();
		}

	}

	
	/**
	 * Sets add and read status to 1 on the new-friend record with this id. When none exists, the
	 * call fails inside the try and only prints the error.
	 */
	public static void markFriendAdded(String contactTopicId) {
		try {
			TbNewFriend newFriend = ChatDao.getNewFriend(contactTopicId);
			newFriend.setAddStatus("1");
			newFriend.setReadStatus("1"); 
			ChatDao.markFriendRead(newFriend);
		} catch (Exception x) {
			x.printStackTrace();
		}

	}


	// 拨打免费电话
	public void dialFreePhone(TbContact contact) {
		RequestParams params = new RequestParams();

		// Only id and type are sent, in a fresh contact, while the response handler keeps the full
		// contact.
		TbContact sentContact= new TbContact();
		sentContact.setId(contact.getId());
		sentContact.setType(contact.getType());
		params.addBodyParameter("contactJson",
				GsonUtils.createDefaultGson().toJson(sentContact));
		ApiClient.postData(activity, "doctorFreePhone_dial.action", params,
				new ReplyPhoneRequestHandler(this,contact));
	}
	
	public void sendPhoneUpdateMessage(TbContact contact) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("id", contact.getId());
		ApiClient.postData(activity,
				"doctorFreePhone_sendUpdatePhoneMessage.action", params,
				new SimpleResponseHandler(this));
	}
	
	public void resendUnsent(List<TbReply> insertReplies) {
		new ResendThread(insertReplies).start();
	}

	class ResendThread extends Thread {
		private List<TbReply> replies;

		private ResendThread(List<TbReply> replies) {
			this.replies = replies;
		}

		@Override
		public void run() {
			if (replies != null) {
				for (TbReply r : replies) {
					// Only replies with a negative numeric status are saved. A non-numeric status
					// throws in parseLong and ends the run.
					if (!TextUtils.isEmpty(r.getSentStatus())
							&& Long.parseLong(r.getSentStatus()) < 0) {
						if (r.getId() == null)
							r.setId(-System.currentTimeMillis());
						if (TextUtils.isEmpty(r.getPostTime()))
							r.setPostTime(DateUtils.format(new Date(),
									"yyyy-MM-dd HH:mm:ss Z"));

						ChatDao.saveReplyOnly(r);
					}
				}
			}
		}
	}
	
	/**
	 * Shared start of outgoing replies: a random send status of zero or below, the current post
	 * time, the logged-in doctor and msgSendStatus 0.
	 */
	private  TbReply buildPendingReply() {
		TbReply reply = new TbReply();
		reply.setSentStatus((-(Long.valueOf((int) (Math.random() * 0x2710)))) + "");
		reply.setPostTime(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss Z"));
		reply.setDoctorId(String.valueOf(AppConfig.loadDoctor().getId()));
		reply.setMsgSendStatus("0");
		return reply;
	}

	/**
	 * Builds an image reply, or returns null when no file exists at path. photoName becomes the
	 * picture URL.
	 */
	public TbReply buildImageReply(String topicId, String path,
			String photoName) {
		TbReply reply = buildPendingReply();
		if (!StringUtils.isEmpty(topicId))
			reply.setTopicId(Long.valueOf(topicId));
		reply.setMsgType("doctor");
		File soundFile = new File(path);
		if (soundFile.exists()) {
			reply.setContent("[图片]");
			reply.setPicUrl(photoName);
		}
		if (!soundFile.exists())
			return null;
		return reply;
	}

	/**
	 * Shows the remark in place of the name when one is set. A null contact is ignored.
	 */
	public void applyRemarkAsName(TbContact contact) {
		if (contact != null
				&& !TextUtils.isEmpty(contact.getRemark()))
			contact.setName(contact.getRemark());
	}

	/**
	 * Copies the remark onto the first group in ChatActivity.groupList whose contact id and type
	 * both match.
	 */
	public static void updateGroupRemark(TbContact contact) {
		if (ChatActivity.groupList != null)
			for (TbContactGroup group : ChatActivity.groupList)
				if (group.getContactId().equals(contact.getId())
						&& group.getContactType().equals(
								contact.getType())) {
					group.setRemark(contact.getRemark());
					break;
				}
	}

	/**
	 * For a type 3 contact of this reply's topic, looks up the member matching the reply's sender:
	 * a doctor id with type 1, a user id with type 2. When both ids are set the user lookup wins,
	 * and any other case returns null.
	 */
	public static TbContact findPeerContact(TbReply reply) {
		TbContact contact = ChatDao.findContact(
				String.valueOf(reply.getTopicId()), reply.getOfficialId());
		TbContact contactDoctor = null;
		if (contact != null) {
			if ("3".equals(contact.getType())) {
				String doctorId = reply.getDoctorId();
				String userId = reply.getUserId();
				if (doctorId != null) {
					contactDoctor = ChatDao.contactFromGroup(
							doctorId.toString(), "1", contact.getId());
				}

				if (userId != null) {
					contactDoctor = ChatDao.contactFromGroup(
							userId.toString(), "2", contact.getId());
				}
			}

		}
		return contactDoctor;
	}

	/**
	 * Parses the JSON as a list of replies via ReplyListType and saves them all. Parse or save
	 * failures are printed and swallowed.
	 */
	public static void saveContactGroups(String contactGroups) {
		try {
			List<TbReply> replies = GsonUtils.createDefaultGson()
					.fromJson(contactGroups,
							new ReplyListType().getType());

			ChatDao.saveReplies(replies);
		} catch (Exception x) {
			x.printStackTrace();
		}
	}

}
