/*
 * Handles the server's answer for a reply request from the chat screen. The reply field carries
 * the parsed result from parseJsonData to processData. A reply is kept only when the message field
 * is "OK" in any case. processData passes -1 to showPlusPanel and, if a reply was kept, saves it
 * through ChatDao and adds it to the chat.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.PraiseChartActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplyParseHandler extends ApiClient.DefaultRequestListener {

    final PraiseChartActivity activity;
    TbReply reply;

    public ReplyParseHandler(PraiseChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        String message = json.optString("message");
        if ("OK".equalsIgnoreCase(message)) {
            // 解析返回的回复消息
            reply = GsonUtils.createDefaultGson().fromJson(json.getString("result"), TbReply.class);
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
