/*
 * Handles the server's reply to sharing a file into a group chat. parseJsonData reads "message",
 * parses that text as a JSON object, and maps its "reply" field to a TbReply with Gson.
 * processData either reports failure and closes the activity, or saves the reply, copies the local
 * file at target into AppConfig.FILE_DIR under the reply's picUrl, and finishes with a positive
 * result.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.GroupChatForwardActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupForwardShareCallback extends ApiClient.DefaultRequestListener {

    final GroupChatForwardActivity activity;
    String message;
    final String target;
    TbReply reply;

    public GroupForwardShareCallback(GroupChatForwardActivity activity, String target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void parseJsonData(String json) throws JSONException {
        JSONObject jObject = new JSONObject(json);
        message = jObject.optString("message");
        String replyJson = new JSONObject(message).optString("reply");
        reply = GsonUtils.createDefaultGson().fromJson(replyJson, TbReply.class);
    }

    @Override
    public void processData(String response) {
        if ("ERR".equalsIgnoreCase(message) || reply == null) {
            activity.showToast("分享失败");
            activity.finish();
        } else {
            ChatDao.saveReply(reply);
            // A failed copy is only printed. The reply is already saved and success is still
            // reported.
            try {
                AppStorageUtil.copyFile(target, AppConfig.FILE_DIR + reply.getPicUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.showToast("分享成功");
            GroupChatForwardActivity.invokeFinishWithResult(activity, true);
        }
    }

}
