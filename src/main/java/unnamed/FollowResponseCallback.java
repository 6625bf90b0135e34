/*
 * Handles the server reply to a subscription setting update and copies the outcome into the
 * details screen's contact. An OK reply is split by mode and requested status: mode 0 with status
 * "0" unfollows, mode 1 stores the do-not-disturb flag, and every other combination is handled as
 * a follow that may add a welcome message and open the chat. Every OK reply ends by saving the
 * contact; a non-OK reply only shows its message content, if there is any.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.SubscriptionNumberDetailsActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowResponseCallback extends ApiClient.DefaultRequestListener {
	final SubscriptionNumberDetailsActivity detailsActivity;
	final int mode;
	final String requestedStatus;
	
	public FollowResponseCallback(SubscriptionNumberDetailsActivity activity, int mode, String status) {
		this.detailsActivity = activity;
		this.mode = mode;
		this.requestedStatus = status;
	}
	
	@Override
	public void parseJsonData(String raw) throws JSONException {
		JSONObject json = new JSONObject(raw);
		String message = json.optString("message");
		if ("OK".equalsIgnoreCase(message)) {
			// Unfollow path: the contact is hidden from the chat list and its stored history is
			// cleared, then an intent carrying goActivityFlag 0 is handed to the application's
			// clearStackKeepMain.
			if (mode == 0 && requestedStatus.equals("0")) {
				SubscriptionNumberDetailsActivity.getContact(detailsActivity).setShowInChatList("0");
				SubscriptionNumberDetailsActivity.getContact(detailsActivity).setAddStatus(requestedStatus);
				ChatDao.clearChatHistory(
						SubscriptionNumberDetailsActivity.getContactId(detailsActivity),
						SubscriptionNumberDetailsActivity.getContactType(detailsActivity),
						"-2");
				Intent mainIntent = new Intent().putExtra(MainActivity.goActivityFlag, 0);
				DoctorApplication.getInstance().clearStackKeepMain(mainIntent);
			} else if (mode == 1) {
				// The stored flag is the inverse of the switch: a checked switch stores "0" and an
				// unchecked one stores "1".
				SubscriptionNumberDetailsActivity.getContact(detailsActivity).setDontDisturb(
						SubscriptionNumberDetailsActivity.getMuteToggle(detailsActivity).isChecked() ? "0" : "1");
			} else {
				SubscriptionNumberDetailsActivity.getContact(detailsActivity).setShowInChatList("1");
				SubscriptionNumberDetailsActivity.getContact(detailsActivity).setAddStatus(requestedStatus);
				// The contact is marked as shown and followed before the result is read, so these
				// changes are still saved at the end even when the result object is missing and no
				// chat is opened.
				JSONObject resultJson = GsonUtils.parseEmbeddedJson(json, "result");
				if (resultJson != null) {
					String welcomeText = resultJson.optString("welcomeString");
					TbContact updatedContact = GsonUtils.createDefaultGson().fromJson(
							resultJson.optString(""), TbContact.class);
					if (updatedContact != null) {
						SubscriptionNumberDetailsActivity.getContact(detailsActivity).setIconUrl(updatedContact.getIconUrl());
					}
					// A non-empty welcome text becomes the contact's last message and is saved as
					// a local reply with the fixed id -1888 under the contact's last topic. If
					// that topic id is not a number, parseLong throws and only the reply is
					// skipped; the contact fields stay updated.
					if (!TextUtils.isEmpty(welcomeText)) {
						String timestamp = DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss Z");
						SubscriptionNumberDetailsActivity.getContact(detailsActivity).setLastContent(welcomeText);
						SubscriptionNumberDetailsActivity.getContact(detailsActivity).setLastPostTime(timestamp);
						try {
							TbReply welcomeReply = new TbReply();
							welcomeReply.setId(-1888L);
							welcomeReply.setMsgType("doctor");
							welcomeReply.setContent(welcomeText);
							welcomeReply.setOfficialId(SubscriptionNumberDetailsActivity.getContact(detailsActivity).getId());
							welcomeReply.setPostTime(timestamp);
							welcomeReply.setTopicId(Long.parseLong(SubscriptionNumberDetailsActivity.getContact(detailsActivity).getLastTopicId()));
							welcomeReply.setStatus("1");
							ChatDao.saveReply(welcomeReply);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// The chat opens only when a result object was present, and the details screen
					// is finished right after starting it.
					Intent chatIntent = new Intent(detailsActivity, ChatActivity.class);
					chatIntent.putExtra("contactId", SubscriptionNumberDetailsActivity.getContact(detailsActivity).getId());
					chatIntent.putExtra("topicId", SubscriptionNumberDetailsActivity.getContact(detailsActivity).getLastTopicId());
					chatIntent.putExtra("addStatus", SubscriptionNumberDetailsActivity.getContact(detailsActivity).getAddStatus());
					detailsActivity.startActivity(chatIntent);
					detailsActivity.finish();
				}
			}
			ChatDao.saveContactIfNewer(SubscriptionNumberDetailsActivity.getContact(detailsActivity));
		} else if (!TextUtils.isEmpty(json.optString("messageContent"))) {
			detailsActivity.showToast(json.optString("messageContent"));
		}
	}
}
