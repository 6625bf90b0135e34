/*
 * Updates local chat data from a group reply fetch. parseJsonData reads "message" and parses the
 * "replys" array of "result" twice, once as TbReply rows and once as ReplyEx objects. processData
 * saves the rows, then refreshes each matching contact's order fields, preview text and post time,
 * and finishes the activity with a positive result. processData works only on the fields
 * parseJsonData filled.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.GroupChatForwardActivity;
import com.cyvodex.ruyi.model.ex.ReplyEx;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupReplyFetchCallback extends ApiClient.DefaultRequestListener {

    final GroupChatForwardActivity activity;
    String message;
    ArrayList<TbReply> replies;
    ArrayList<ReplyEx> replyExes;

    public GroupReplyFetchCallback(GroupChatForwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFailure(Throwable error, String errorMessage) {
        return super.onFailure(error, errorMessage);
    }

    @Override
    public void parseJsonData(String json) throws JSONException {
        JSONObject jObject = new JSONObject(json);
        message = jObject.optString("message");
        JSONObject result = jObject.optJSONObject("result");

        if ("ok".equalsIgnoreCase(message)) {
            replies = GsonUtils.createDefaultGson().fromJson(result.optString("replys"), new FetchReplyListTypeToken(this).getType());

            replyExes = GsonUtils.createDefaultGson().fromJson(result.optString("replys"), new FetchReplyExListTypeToken(this).getType());
        } else if (result != null) {
            replies = GsonUtils.createDefaultGson().fromJson(result.optString("replys"), new FallbackFetchReplyListTypeToken(this).getType());
        }
    }

    @Override
    public void processData(String response) {
        // A non-"ok" message or unparsed replies stop here: nothing is saved and the activity
        // stays open.
        if (!"ok".equalsIgnoreCase(message) || replies == null) {
            return;
        }

        ChatDao.saveReplies(replies);

        for (ReplyEx replyEx : replyExes) {
            // Contacts are matched by topic id and official id. Replies without a stored contact
            // are skipped, and no contact is created for them.
            TbContact contact = ChatDao.findContact(String.valueOf(replyEx.getTopicId()), replyEx.getOfficialId());
            if (contact == null) {
                continue;
            }
            if (replyEx.getContact() != null) {
                contact.setPayOrderFlag(replyEx.getContact().getPayOrderFlag());
                contact.setOrderStatus(replyEx.getContact().getOrderStatus());
            }
            if (TextUtils.isEmpty(replyEx.getContent())) {
                // A reply with no text gets its preview from its picUrl prefix: "BL:" gives the
                // medical-record label, "CF:" the medication-advice label, and anything else the
                // image label. A prefix counts only when picUrl is longer than four characters, so
                // "BL:x" gets the image label.
                if (replyEx.getPicUrl() != null && replyEx.getPicUrl().length() > 4 && replyEx.getPicUrl().substring(0, 3).equals("BL:")) {
                    contact.setLastContent("[病历]");
                } else if (replyEx.getPicUrl() != null && replyEx.getPicUrl().length() > 4 && replyEx.getPicUrl().substring(0, 3).equals("CF:")) {
                    contact.setLastContent("[用药建议]");
                } else {
                    contact.setLastContent("[图片]");
                }
            } else {
                contact.setLastContent(replyEx.getContent());
            }
            // A missing post time falls back to now, in the same pattern with the zone offset.
            contact.setLastPostTime(replyEx.getPostTime() == null ? DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss Z") : DateUtils.format(replyEx.getPostTime(),
                    "yyyy-MM-dd HH:mm:ss Z"));
            contact.setShowInChatList("1");
            ChatDao.saveContactIfNewer(contact);
        }
        GroupChatForwardActivity.invokeFinishWithResult(activity, true);
    }

}
