/*
 * Request listener for sending one reply from ChatActivity. A network failure, an empty body or an
 * error message marks the stored reply as failed with a status code, and updateReplyStatus passes
 * it back to the activity. On success it updates the activity's topic id together with the static
 * currentTopicId, saves the contact, applies pay-order status and gives the server's copy of the
 * reply to updateReplyStatus. When the returned reply belongs to a different topic, stored topic
 * ids are rewritten and the first page of replies is reloaded.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.ReplyEx;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SendReplyHandler extends ApiClient.DefaultRequestListener {
    final ChatActivity activity;
    /**
     * The locally created reply; its sent status is copied onto the server's version.
     */
    final TbReply reply;

    public SendReplyHandler(ChatActivity activity, TbReply reply) {
        this.activity = activity;
        this.reply = reply;
    }

    @Override
    public boolean onFailure(Throwable error, String content) {
        // Stamps a post time in "yyyy-MM-dd HH:mm:ss Z" format if the reply has none, so the
        // failed item still has a time, then marks it with "1000".
        if (TextUtils.isEmpty(reply.getPostTime())) {
            reply.setPostTime(DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss Z"));
        }

        markReplyFailed(reply, "1000");
        return true;
    }

    @Override
    public void parseJsonData(String content) throws JSONException {
        Log.e("ChatReply", "content = " + content);

        // An empty body is treated like a failure, with status "1000" and no toast.
        if (StringUtils.isEmpty(content)) {
            markReplyFailed(reply, "1000");
            return;
        }

        JSONObject jsonHeader = new JSONObject(content);
        final String jsonResult = jsonHeader.optString("message");

        // freeClosed shows the server's message and finishes the activity without changing the
        // reply's status.
        if (jsonResult.equals("freeClosed")) {
            activity.showToast(jsonHeader.optString("messageContent"));
            activity.finish();
        } else if (jsonResult.equals("ERR")) {
            markReplyFailed(reply, "1000");
            activity.showToast(jsonHeader.optString("messageContent"));
        } else if ("ERR2".equals(jsonResult)) {
            markReplyFailed(reply, "4");
        } else if (jsonResult.startsWith("ERR")) {
            markReplyFailed(reply, "1000");
            activity.showToast(jsonHeader.optString("messageContent"));
        } else {
            // A top-level topicId is applied first. The block below can replace it again with the
            // returned reply's topic.
            final String topicId = jsonHeader.optString("topicId");
            if (!StringUtils.isEmpty(topicId)) {
                ChatActivity.setTopicId(activity, topicId);
                ChatActivity.currentTopicId = ChatActivity.getTopicId(activity);
            }

            // On success the message value holds the result object, which carries contact, reply,
            // isFirstAnswer and freeReplys.
            JSONObject jsonResultObj = new JSONObject(jsonResult);
            String contactJson = jsonResultObj.optString("contact");
            final String replyStr = jsonResultObj.optString("reply");
            final String fir_anw = jsonResultObj.optString("isFirstAnswer");

            // The first-answer toast shows only when a recommended patient id is set and
            // isFirstAnswer is "1". The id is cleared below once a reply comes back.
            if (!TextUtils.isEmpty(ChatActivity.getRecommendPatientId(activity))) {
                if ("1".equals(fir_anw)) {
                    activity.showLongToast(activity.getResources().getString(R.string.ChatActivity048));
                }
            }

            boolean isNewTopic = false;
            // The contact is saved even when the reply is empty and the send is then marked
            // failed.
            ContactActions.saveContactFromJson(contactJson);

            if (StringUtils.isEmpty(replyStr)) {
                markReplyFailed(reply, "1000");
            } else {
                TbReply changedItem = GsonUtils.createDefaultGson().fromJson(replyStr, TbReply.class);
                changedItem.setSentStatus(reply.getSentStatus());

                final JSONObject newreplyobj = new JSONObject(replyStr);
                String replyContactJson = newreplyobj.optString("contact");
                activity.replyHelper.applyPayOrderStatus(changedItem, replyContactJson, ChatActivity.getContact(activity));

                // With no topic yet, the reply's topic is adopted. A different topic moves the
                // stored topic id from the old value to the new one, saves the freeReplys groups
                // and sets isNewTopic. For example, local "12" and reply topic 15 cause the move
                // and a reload of page 1.
                if (StringUtils.isEmpty(ChatActivity.getTopicId(activity))) {
                    ChatActivity.setTopicId(activity, String.valueOf(changedItem.getTopicId()));
                    ChatActivity.currentTopicId = ChatActivity.getTopicId(activity);
                } else if (!TextUtils.equals(ChatActivity.getTopicId(activity), String.valueOf(changedItem.getTopicId()))) {
                    ChatDao.updateTopicId(ChatActivity.getTopicId(activity), changedItem.getTopicId());
                    final String listgroup = jsonResultObj.optString("freeReplys");
                    ContactActions.saveContactGroups(listgroup);
                    ChatActivity.setTopicId(activity, String.valueOf(changedItem.getTopicId()));
                    ChatActivity.currentTopicId = ChatActivity.getTopicId(activity);
                    isNewTopic = true;
                }

                if (changedItem.getPayrecordId() != null) {
                    ChatActivity.setPayrecordId(activity, String.valueOf(changedItem.getPayrecordId()));
                }

                // When the chat was opened without a topicId extra, the contact embedded in the
                // reply is converted to a TbContact through JSON and saved.
                if (TextUtils.isEmpty(activity.getIntent().getStringExtra("topicId"))) {
                    ContactEx contactEx = GsonUtils.createDefaultGson().fromJson(replyStr, ReplyEx.class).getContact();
                    // 保存联系人
                    ChatDao.saveContact(GsonUtils.createDefaultGson().fromJson(GsonUtils.createDefaultGson().toJson(contactEx), TbContact.class));
                }
                ChatActivity.setRecommendPatientId(activity, null);

                activity.updateReplyStatus(changedItem);

                if (isNewTopic) {
                    ChatActivity.setPageNum(activity, 1);
                    ChatActivity.loadReplies(activity);
                }
            }
        }
    }

    /**
     * Sets the status and clears the user id. An id-less reply gets the negated current time in
     * milliseconds as its id, so 5000 becomes -5000; an existing id is kept.
     */
    private void markReplyFailed(TbReply item, String sendStatus) {
        item.setMsgSendStatus(sendStatus);
        item.setUserId(null);
        if (item.getId() == null) {
            item.setId(-System.currentTimeMillis());
        }
        activity.updateReplyStatus(item);
    }
}
