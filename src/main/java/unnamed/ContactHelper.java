package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cyvodex.ruyi.doctor.domain.OutLink;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 会话消息帮助类: what the chat screens need to know about a reply: its type code (the codes of
 * ReplyUtils, plus the chat screen's own message types), its sender, its row view, its text in
 * the chat list, and the preview of a link it carries (fetched once, stored as an OutLink).
 */
public class ContactHelper {

	/** Told when a link preview has been fetched (onReady) or could not be (onFailed). */
	public interface ContactCallback {

		void onReady();

		void onFailed();
	}

	/**
	 * Contacts by topic id, for topics the stored contact does not point to yet (a contact opened
	 * with another topic than its last one). ChatDao.findContact falls back to it.
	 */
	public static HashMap<String, TbContact> topicContacts = new HashMap<String, TbContact>();

	// The chat screen's message types, beyond ReplyUtils's codes 0 to 16.
	private static final int TYPE_GROUP_INVITATION = 17;
	private static final int TYPE_BUSINESS_CARD = 18;
	private static final int TYPE_LINK_TEXT = 19;
	private static final int TYPE_OUT_LINK = 25;
	private static final int TYPE_GROUP_CARD = 26;
	private static final int TYPE_OFFICIAL_CARD = 27;
	static final int TYPE_LUCKY_MONEY = 29;
	private static final int TYPE_LUCKY_MONEY_PROMPT = 30;
	private static final int TYPE_SHOP_LINK = 31;

	/** Links whose preview is being fetched, so a link is fetched once at a time. */
	private static final Set<String> linksInProgress = Collections.synchronizedSet(new HashSet<String>());

	/**
	 * The reply's type code, also used as its row's view type (always below 100). A group
	 * invitation's msgType carries the group id after a colon ("...:42").
	 */
	public static int getReplyType(TbReply reply) {
		String msgType = reply.getMsgType();
		if (msgType == null) {
			return ReplyUtils.TYPE_UNKNOWN;
		}
		if (msgType.contains(":")) {
			return TYPE_GROUP_INVITATION;
		}
		if (AppConstants.BUSINESS_CARD_TYPE.equals(msgType)) {
			return TYPE_BUSINESS_CARD;
		}
		if (AppConstants.LINK_TEXT.equals(msgType) || AppConstants.SYSTEM_LINK_TEXT.equals(msgType)
				|| AppConstants.OUTPATIENT_MSG.equals(msgType) || AppConstants.MEDICINE_MSG.equals(msgType)) {
			return TYPE_LINK_TEXT;
		}
		if ("urlPareseContent".equals(msgType)) {
			return TYPE_OUT_LINK;
		}
		if (AppConstants.GROUP_QR_CODE_FW.equals(msgType)) {
			return TYPE_GROUP_CARD;
		}
		if (AppConstants.OFFICIAL_FW.equals(msgType)) {
			return TYPE_OFFICIAL_CARD;
		}
		if (AppConstants.LUCKY_MONEY.equals(msgType)) {
			return TYPE_LUCKY_MONEY;
		}
		if (AppConstants.SYS_LUCKY_MONEY.equals(msgType)) {
			return TYPE_LUCKY_MONEY_PROMPT;
		}
		if (AppConstants.ITEM_FW.equals(msgType) || AppConstants.SHOP_FW.equals(msgType)) {
			return TYPE_SHOP_LINK;
		}
		if (AppConstants.SYSTEM_TEXT_MSG.equals(msgType)) {
			return ReplyUtils.TYPE_OTHER;
		}
		return ReplyUtils.getMsgTypeCode(reply);
	}

	/**
	 * The contact a reply comes from: the contact of its topic, or in a group (type "3") the
	 * member who sent it (a patient by userId, else a doctor by doctorId) when that member is
	 * stored. Null when the topic's contact is unknown.
	 */
	public static TbContact getContact(TbReply reply) {
		if (reply == null) {
			return null;
		}
		TbContact contact = ChatDao.findContact(reply.getTopicId() == null ? null : String.valueOf(reply.getTopicId()),
				reply.getOfficialId());
		if (contact != null && "3".equals(contact.getType())) {
			TbContact sender = null;
			if (!TextUtils.isEmpty(reply.getUserId())) {
				sender = ChatDao.contactFromGroup(reply.getUserId(), "2", contact.getId());
			} else if (!TextUtils.isEmpty(reply.getDoctorId())) {
				sender = ChatDao.contactFromGroup(reply.getDoctorId(), "1", contact.getId());
			}
			if (sender != null) {
				return sender;
			}
		}
		return contact;
	}

	/**
	 * The row view of a reply in a chat. News replies (commentType 1 to 3) show their news;
	 * messages, cards, links and red packets get a bubble; the other types a notice line.
	 * keyword (may be empty) is a searched text; compact rows are mirrored and hide avatars.
	 */
	public static View buildReplyView(Context context, TbReply reply, String keyword, List<TbNews> newsList, boolean compact) {
		String commentType = reply.getCommentType();
		if ("3".equals(commentType)) {
			return new NewsListView(reply, newsList).createView(context);
		} else if ("2".equals(commentType)) {
			return new NewsSingleView(reply, newsList).createView(context);
		} else if ("1".equals(commentType)) {
			return new NewsImageChatView(reply, newsList).createView(context);
		} else if ("0".equals(commentType) && newsList != null && newsList.size() > 0) {
			reply.setContent(newsList.get(0).getTitle());
		}

		View view;
		switch (getReplyType(reply)) {
			case ReplyUtils.TYPE_DOCTOR:
			case ReplyUtils.TYPE_PATIENT:
			case ReplyUtils.TYPE_SEND_FAIL:
				view = new ChatMessageView(reply, keyword, ChatActivity.isGroupChat, compact).createView(context);
				break;
			case TYPE_GROUP_INVITATION:
				view = new GroupInviteItem(reply, getContact(reply)).createView(context);
				break;
			case TYPE_BUSINESS_CARD:
			case TYPE_LINK_TEXT:
			case TYPE_OUT_LINK:
			case TYPE_GROUP_CARD:
			case TYPE_OFFICIAL_CARD:
			case TYPE_LUCKY_MONEY:
			case TYPE_SHOP_LINK:
				view = new ChatMessageRenderer(reply, keyword, ChatActivity.isGroupChat, compact).createView(context);
				break;
			case TYPE_LUCKY_MONEY_PROMPT:
				view = new LuckyMoneyPromptMessage(reply, context).createView(context);
				break;
			default:
				view = ReplyUtils.createView(context, reply, keyword, null);
				break;
		}
		return view != null ? view : new EmptyLayoutView().createView(context);
	}

	/**
	 * The reply as one line of the chat list: news, voice, pictures (case history "BL:", medicine
	 * advice "CF:") and links get a label, other replies their text.
	 */
	public static String getDisplayContent(TbReply reply) {
		String content = reply.getContent();
		String commentType = reply.getCommentType();
		if (!TextUtils.isEmpty(commentType)) {
			if ("0".equals(commentType)) {
				content = "[新闻]" + (TextUtils.isEmpty(reply.getExtraItem1()) ? "消息提醒" : reply.getExtraItem1());
			} else if ("1".equals(commentType)) {
				content = "[图片]";
			} else if ("2".equals(commentType) || "3".equals(commentType)) {
				content = "[新闻]" + reply.getExtraItem1();
			}
		} else if (!TextUtils.isEmpty(reply.getVoiceUrl())) {
			content = "[语音]";
		} else if (TextUtils.isEmpty(content) && !TextUtils.isEmpty(reply.getPicUrl())) {
			String picUrl = reply.getPicUrl();
			if (picUrl.length() > 4 && picUrl.startsWith("BL:")) {
				content = "[病历]";
			} else if (picUrl.length() > 4 && picUrl.startsWith("CF:")) {
				content = "[用药建议]";
			} else {
				content = "[图片]";
			}
		} else if ("urlPareseContent".equals(reply.getMsgType()) || AppConstants.ITEM_FW.equals(reply.getMsgType())
				|| AppConstants.SHOP_FW.equals(reply.getMsgType())) {
			OutLink link = ChatDao.getOutLink(content);
			if (link != null && !TextUtils.isEmpty(link.getTitle())) {
				content = "[链接]" + link.getTitle();
			}
		}
		return content == null ? "" : content;
	}

	/**
	 * Fetches the preview of the link a reply's text is, unless it was fetched before (with or
	 * without success) or is being fetched. LinkParseCallback stores it; the callback, if any, is
	 * told when it is done.
	 */
	public static void parseLink(TbReply reply, ContactCallback callback) {
		if (reply == null || !LinkChecker.isLink(reply.getContent())) {
			return;
		}
		final String url = reply.getContent();
		OutLink link = ChatDao.getOutLink(url);
		if (link != null && !TextUtils.isEmpty(link.getFlag())) {
			return;
		}
		if (!linksInProgress.add(url)) {
			return;
		}
		final LinkParseCallback parseCallback = new LinkParseCallback(reply, callback);
		LinkChecker.fetchPageInfo(url, new LinkChecker.FetchCallback() {
			@Override
			public void onSuccess(String title, String description, String imageUrl) {
				linksInProgress.remove(url);
				parseCallback.onSuccess(title, description, imageUrl);
			}

			@Override
			public void onFailed(String errorCause) {
				linksInProgress.remove(url);
				parseCallback.onFailed(errorCause);
			}
		});
	}

	/**
	 * Fetches the preview of the link that is the contact's last message (see parseLink).
	 */
	public static void loadContact(TbContact contact, ContactCallback callback) {
		if (contact == null) {
			return;
		}
		parseLink(ChatDao.getReply(contact.getLastTopicId(), contact.getLastContent()), callback);
	}
}
