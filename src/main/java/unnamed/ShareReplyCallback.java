/*
 * Handles the server reply to sharing a message with another user. The forward-choice screen
 * closes whatever the outcome.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareReplyCallback extends ApiClient.JsonResponseHandler {
    final ChatForwardChoiceActivity activity;
    String message;
    TbReply reply;
    final String targetUserId;

    public ShareReplyCallback(ChatForwardChoiceActivity activity, String targetUserId) {
        super();
        this.activity = activity;
        this.targetUserId = targetUserId;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        this.message = new JSONObject(data).optString("message");
        // The message value is parsed again as a JSON object that holds the reply. If there is no
        // reply, optString gives an empty string and reply stays null.
        JSONObject json = new JSONObject(this.message);
        this.reply = GsonUtils.createDefaultGson().fromJson(json.optString("reply"), TbReply.class);
    }

    @Override
    public void processData(String data) {
        // For ERR2, the reply is passed to the activity's send-result handling. Other ERR codes
        // with no reply show a failure toast. Otherwise the reply is saved and copyFile gets the
        // target user id and picture path; a failed copy is only printed and still counts as
        // success.
        if ("ERR2".equalsIgnoreCase(this.message)) {
            ArrayList<TbReply> list = new ArrayList<>();
            list.add(this.reply);
            ChatForwardChoiceActivity.handleSendResultStatic(this.activity, list, "ERR2");
        } else if (this.message.startsWith("ERR") && this.reply == null) {
            this.activity.showToast("分享失败");
        } else if (this.reply != null) {
            ChatDao.saveReply(this.reply);
            try {
                AppStorageUtil.copyFile(this.targetUserId, AppConfig.FILE_DIR + this.reply.getPicUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.activity.showToast("分享成功");
        }
        this.activity.finish();
    }
}
