/*
 * Reads a points reply from the server and writes the value into BaseTabActivity's points text
 * view, followed by the "积分" suffix.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.ui.activity.BaseTabActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseTabIntegralCallback extends ApiClient.DefaultRequestListener {
    final BaseTabActivity activity;
    /**
     * The "message" of the last parsed reply; optString returns an empty string rather than null
     * when the key is missing.
     */
    String message;

    public BaseTabIntegralCallback(BaseTabActivity activity) {
        this.activity = activity;
    }

    /**
     * Prints the stack trace, then defers to the parent listener's failure handling and returns
     * its answer.
     */
    public boolean onFailure(Throwable error, String result) {
        error.printStackTrace();
        return super.onFailure(error, result);
    }

    public void processData(String result) {
    }

    public void parseJsonData(String jsonString) throws JSONException {
        // The parent parser runs first; an empty reply then skips all parsing here.
        super.parseJsonData(jsonString);
        if (!TextUtils.isEmpty(jsonString)) {
            JSONObject object = new JSONObject(jsonString);
            message = object.optString("message");
            // Only an exact, case-sensitive "OK" updates the view; for example, an integral of 120
            // is shown as "120 积分". A reply without a "result" object throws JSONException.
            if ("OK".equals(message)) {
                String integral = object.getJSONObject("result").optString("integral");
                BaseTabActivity.getRuyiIntegersText(activity).setText(integral == null ? "0 积分" : integral + " 积分");
                return;
            }
            if (message.equalsIgnoreCase("err")) {

            }
        }
    }
}
