package unnamed;

import android.widget.Toast;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of patient_pendingReply (hang up a paid consultation): the returned reply is stored and
 * listed.
 */
public class PayReplySendTask extends ApiClient.JsonResponseHandler {

    final ChatActivity activity;
    TbReply reply;
    String messageContent;

    public PayReplySendTask(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String jsonString) throws JSONException {
        JSONObject jo = new JSONObject(jsonString);
        if ("OK".equalsIgnoreCase(jo.optString("message"))) {
            reply = GsonUtils.createDefaultGson().fromJson(jo.getString("result"), TbReply.class);
        } else {
            messageContent = jo.optString("messageContent");
        }
    }

    @Override
    public void processData(String jsonString) {
        ChatActivity.showPanel(activity, -1);
        if (reply != null) {
            ChatDao.saveReply(reply);
            ChatActivity.addReply(activity, reply);
        } else if (!StringUtils.isEmpty(messageContent)) {
            Toast.makeText(ChatActivity.getPendingContext(activity), messageContent, Toast.LENGTH_SHORT).show();
        }
    }
}
