package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChoseCaseToSendActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of doctorReply_remindCaseHistory: on success "message" holds the reminder reply as JSON
 * text; it is stored so the chat shows it. An ERR message shows its messageContent.
 */
public class CaseRemindCallback extends ApiClient.DefaultRequestListener {
    final ChoseCaseToSendActivity activity;
    TbReply reply;
    String errorText;

    public CaseRemindCallback(ChoseCaseToSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        String message = json.optString("message");
        if (message.startsWith("ERR")) {
            errorText = json.optString("messageContent");
            return;
        }
        JSONObject result = new JSONObject(message);
        reply = GsonUtils.createDefaultGson().fromJson(result.optString("reply"), TbReply.class);
    }

    @Override
    public void processData(String data) {
        if (errorText != null) {
            activity.showToast(errorText);
            return;
        }
        if (reply != null) {
            ChatDao.saveReply(reply);
        }
        activity.showToast("已提醒患者完善病历");
        activity.finish();
    }
}
