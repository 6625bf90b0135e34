/*
 * Handles the server's answer to a submitted reply. A message of "OK" in any case keeps the
 * returned reply and shows one string resource; "ERR" shows another, and any other message shows
 * nothing. processData passes -1 to showPlusPanel and, only if a reply was kept, saves it through
 * ChatDao and adds it to the chat.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.PraiseChartActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplySubmitHandler extends ApiClient.DefaultRequestListener {

    final PraiseChartActivity activity;
    TbReply reply;

    public ReplySubmitHandler(PraiseChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        String message = json.optString("message");
        if ("OK".equalsIgnoreCase(message)) {
            // 解析返回的回复消息
            reply = GsonUtils.createDefaultGson().fromJson(json.getString("result"), TbReply.class);
            activity.showToast(R.string.ChatActivity027);
        } else if ("ERR".equalsIgnoreCase(message)) {
            activity.showToast(R.string.ChatActivity028);
        }
    }

    @Override
    public void processData(String data) {
        PraiseChartActivity.showPlusPanel(activity, -1);
        if (reply != null) {
            ChatDao.saveReply(reply);
            PraiseChartActivity.addReply(activity, reply);
        }
    }


}
