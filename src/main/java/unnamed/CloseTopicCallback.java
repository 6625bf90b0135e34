package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of patient_closeReplyV3: the closing reply is stored and listed.
 */
public class CloseTopicCallback extends ApiClient.JsonResponseHandler {

    final ChatActivity activity;
    TbReply reply;

    public CloseTopicCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String jsonString) throws JSONException {
        JSONObject jo = new JSONObject(jsonString);
        if ("OK".equalsIgnoreCase(jo.optString("message"))) {
            reply = GsonUtils.createDefaultGson().fromJson(jo.getString("result"), TbReply.class);
        } else {
            activity.showToast(jo.optString("messageContent"));
        }
    }

    @Override
    public void processData(String jsonString) {
        ChatActivity.showPanel(activity, -1);
        if (reply != null) {
            ChatDao.saveReply(reply);
            ChatActivity.addReply(activity, reply);
        }
    }
}
