/*
 * Loads pages of a red packet's detail. Each OK response deserializes luckyMoneyData, binds the
 * packet header on the first response only, and appends the open list to the adapter. Loading is
 * ended in processData, on failure, and on an err message.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.LuckyMoneyData;
import com.cyvodex.ruyi.doctor.ui.activity.qa.RedPacketDetailActivity;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class RedPacketDetailHandler extends ApiClient.DefaultRequestListener {
    /**
     * The last server message. It is empty when the message key is absent.
     */
    String message;
    final RedPacketDetailActivity activity;

    public RedPacketDetailHandler(RedPacketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFailure(Throwable error, String content) {
        // Loading is ended first, then the stack trace is logged and the default failure result is
        // returned.
        RedPacketDetailActivity.finishLoad(activity);
        error.printStackTrace();
        return super.onFailure(error, content);
    }

    @Override
    public void processData(String content) {
        RedPacketDetailActivity.finishLoad(activity);
    }

    @Override
    public void parseJsonData(String responseData) throws JSONException {
        super.parseJsonData(responseData);

        if (!TextUtils.isEmpty(responseData)) {
            JSONObject jsobj = new JSONObject(responseData);
            message = jsobj.optString("message");
            if ("OK".equals(message)) {
                JSONObject jsresult = jsobj.getJSONObject("result");
                JSONObject jspacket = jsresult.optJSONObject("luckyMoneyData");
                String packetJsonString = jsresult.getString("luckyMoneyData");
                Gson gson = GsonUtils.createDefaultGson();
                LuckyMoneyData packetData = gson.fromJson(packetJsonString,
                        LuckyMoneyData.class);
                // The packet is set and bound only once. Later pages keep the first packet and
                // just add rows.
                if (RedPacketDetailActivity.getPacket(activity) == null) {
                    RedPacketDetailActivity.setPacket(activity, packetData);
                    RedPacketDetailActivity.bindPacket(activity);// bind data to packet
                }
                RedPacketDetailActivity.getAdapter(activity).appendItems(packetData.getOpenList());
                // Ten or more entries turn load-more on, while fewer entries or a null list turn
                // it off. For example, 10 rows enables it and 9 disables it.
                if (packetData.getOpenList() != null && packetData.getOpenList().size() >= 10) {
                    RedPacketDetailActivity.getListView(activity).setLoadMoreEnabled(true);
                } else {
                    RedPacketDetailActivity.getListView(activity).setLoadMoreEnabled(false);
                }
            } else if (message.equalsIgnoreCase("err")) {
                // An err message, in any letter case, ends loading here. Other non-OK messages do
                // nothing in this method.
                RedPacketDetailActivity.finishLoad(activity);
            }
        }
    }
}
