/*
 * Handles an OK response by checking luckyMoneyData.resultType. Only type 3 moves on: it builds
 * the detail intent from the result, starts it and closes the current screen. Any other type or
 * message leaves the screen as it is.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.RedPacketDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.activity.OpenRedWalletActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenRedWalletRedirectHandler extends ApiClient.DefaultRequestListener {

    final OpenRedWalletActivity activity;

    public OpenRedWalletRedirectHandler(OpenRedWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String responseData) throws JSONException {
        JSONObject json = new JSONObject(responseData);
        final String message = json.optString("message");
        if ("OK".equals(message)) {
            JSONObject resultObj = json.getJSONObject("result");
            // resultType arrives as a string and is parsed to an int, so a non-numeric value
            // throws NumberFormatException.
            if (3 == Integer.parseInt(resultObj.optJSONObject("luckyMoneyData").optString("resultType"))) {
                OpenRedWalletActivity.buildResultIntentFor(activity, RedPacketDetailActivity.class, resultObj);
                activity.startActivity(OpenRedWalletActivity.getActivityIntent(activity));
                activity.finish();
            }
        }
    }
}
