/*
 * Handles the open response. On OK it saves the returned reply, passes it back as the activity
 * result, and then branches on luckyMoneyData.resultType. Type 2 builds the detail intent and
 * starts the open task, type 3 starts the detail task instead, and other messages are ignored.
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

public class OpenRedWalletResultHandler extends ApiClient.DefaultRequestListener {
    final OpenRedWalletActivity activity;

    public OpenRedWalletResultHandler(OpenRedWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String responseData) throws JSONException {
        JSONObject json = new JSONObject(responseData);
        final String message = json.optString("message");
        if ("OK".equals(message)) {
            JSONObject resultObj = json.getJSONObject("result");
            Gson gson = GsonUtils.createDefaultGson();
            TbReply reply = gson.fromJson(resultObj.optString("reply"), TbReply.class);
            ChatDao.saveReply(reply);
            // setResult is called only when a reply was parsed, so the caller gets RESULT_OK only
            // in that case.
            if (reply != null) {
                Intent intent = new Intent();
                intent.putExtra("reply", reply);
                activity.setResult(Activity.RESULT_OK, intent);
            }
            // Types other than 2 and 3 do nothing more once the reply has been saved.
            switch (Integer.parseInt(resultObj.optJSONObject("luckyMoneyData").optString("resultType"))) {
                case 2:
                    OpenRedWalletActivity.buildResultIntentFor(activity, RedPacketDetailActivity.class, resultObj);
                    activity.startOpenTask();
                    break;
                case 3:
                    activity.startDetailTask();
                    break;
            }
        }
    }
}
