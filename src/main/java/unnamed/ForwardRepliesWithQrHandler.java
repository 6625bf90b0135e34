/*
 * Handles the server answer for a forward from the choice screen, with tracking for group QR code
 * forwards. parseJsonData stores the status and parses "replys" into TbReply rows and ReplyEx
 * objects; processData, which reads those fields and must run second, saves the rows and refreshes
 * each matching local contact's order fields, preview text, post time and chat-list flag before
 * finishing the activity. A reply with text and type "groupQrCodeFw" also records a
 * "QrCode_Group_ChatWindow" event. Any other outcome goes to handleSendResultStatic with the
 * status and the parsed replies.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;
import com.cyvodex.ruyi.model.ex.ReplyEx;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ForwardRepliesWithQrHandler extends ApiClient.DefaultRequestListener {

    final ChatForwardChoiceActivity activity;
    /**
     * The status is read from "message" and compared in any case with "ok" in both methods.
     */
    String status;
    ArrayList<TbReply> replies;
    ArrayList<ReplyEx> replyExes;

    public ForwardRepliesWithQrHandler(ChatForwardChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFailure(Throwable e, String responseBody) {
        return super.onFailure(e, responseBody);
    }

    @Override
    public void parseJsonData(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        status = jsonObject.optString("message");
        // optJSONObject returns null when "result" is missing or is not a JSON object.
        JSONObject result = jsonObject.optJSONObject("result");
        // Both branches need result. When it is missing, replies stays null and processData hands
        // the case to handleSendResultStatic, even with an ok status.
        if ("ok".equalsIgnoreCase(status) && result != null) {
            // The same "replys" text is parsed twice: as stored TbReply rows and as ReplyEx for
            // contact and preview fields.
            replies = GsonUtils.createDefaultGson().fromJson(result.optString("replys"), new ForwardChoiceGroupReplyListTypeToken(this).getType());
            replyExes = GsonUtils.createDefaultGson().fromJson(result.optString("replys"), new ReplyExListTypeToken(this).getType());
        } else if (result != null) {
            // A non-ok answer that still carries "replys" passes them on for the activity to
            // handle.
            replies = GsonUtils.createDefaultGson().fromJson(result.optString("replys"), new ReplyListFallbackTypeToken(this).getType());
        }

    }

    @Override
    public void processData(String data) {
        // Replies are saved first; contacts are refreshed only for ReplyEx entries whose topic and
        // official id match a stored contact.
        if ("ok".equalsIgnoreCase(status) && replies != null) {
            ChatDao.saveReplies(replies);
            for (ReplyEx replyEx : replyExes) {
                // Contacts not stored locally are skipped, so this loop never adds rows.
                TbContact contact = ChatDao.findContact(String.valueOf(replyEx.getTopicId()), replyEx.getOfficialId());
                if (contact != null) {
                    if (replyEx.getContact() != null) {
                        contact.setPayOrderFlag(replyEx.getContact().getPayOrderFlag());
                        contact.setOrderStatus(replyEx.getContact().getOrderStatus());
                    }
                    // Empty text picks a label by the picture URL prefix. "BL:" and "CF:" need
                    // more than four characters in total, so "BL:9" gets the picture label and
                    // "BL:99" gets the first label.
                    if (TextUtils.isEmpty(replyEx.getContent())) {
                        if (replyEx.getPicUrl() != null && replyEx.getPicUrl().length() > 4 && replyEx.getPicUrl().substring(0, 3).equals("BL:")) {
                            contact.setLastContent("[病历]");
                        } else if (replyEx.getPicUrl() != null && replyEx.getPicUrl().length() > 4 && replyEx.getPicUrl().substring(0, 3).equals("CF:")) {
                            contact.setLastContent("[用药建议]");
                        } else {
                            contact.setLastContent("[图片]");
                        }
                    } else {
                        // Only replies with text are tracked, using the context returned by
                        // getContext.
                        if ("groupQrCodeFw".equals(replyEx.getMsgType())) {
                            AppUtils.trackEvent(ChatForwardChoiceActivity.getContext(activity), "QrCode_Group_ChatWindow");
                        }
                        contact.setLastContent(replyEx.getContent());
                    }
                    // A null post time falls back to the current time, formatted as yyyy-MM-dd
                    // HH:mm:ss Z.
                    contact.setLastPostTime(replyEx.getPostTime() == null ? DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss Z") : DateUtils.format(replyEx.getPostTime(), "yyyy-MM-dd HH:mm:ss Z"));
                    contact.setShowInChatList("1");
                    ChatDao.saveContactIfNewer(contact);
                }
            }
            // The activity finishes only after every contact has been saved.
            activity.finish();
        } else {
            // This branch receives the raw status, so the activity can tell an error from an ok
            // answer that had no replies.
            ChatForwardChoiceActivity.handleSendResultStatic(activity, replies, status);
        }
    }
}
