/*
 * Handles an OK response by saving the returned reply and handing it back as the activity result.
 * It then builds the detail-screen intent from the result object and starts the activity's open
 * task. Any other message is ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.RedPacketDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.activity.OpenRedWalletActivity;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenRedWalletDetailHandler extends ApiClient.DefaultRequestListener {
    final OpenRedWalletActivity activity;

    public OpenRedWalletDetailHandler(OpenRedWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String responseData) throws JSONException {
        JSONObject json = new JSONObject(responseData);
        String message = json.optString("message");
        if ("OK".equals(message)) {
            JSONObject resultObj = json.optJSONObject("result");
            Gson gson = GsonUtils.createDefaultGson();
            // The reply field is read as a JSON string and deserialized into TbReply before it is
            // saved.
            TbReply reply = gson.fromJson(resultObj.optString("reply"), TbReply.class);
            ChatDao.saveReply(reply);
            // The reply is attached to the activity result only when one was parsed. The detail
            // intent and the open task below run either way.
            if (reply != null) {
                Intent intent = new Intent();
                intent.putExtra("reply", reply);
                activity.setResult(Activity.RESULT_OK, intent);
            }
            OpenRedWalletActivity.buildResultIntentFor(activity, RedPacketDetailActivity.class, resultObj);
            activity.startOpenTask();
        }
    }
}
