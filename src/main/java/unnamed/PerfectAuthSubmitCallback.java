/*
 * Reads the submit response's "message". Only when it equals "OK", ignoring case, does it open the
 * examine screen.
 */
package unnamed;

import android.content.Intent;

import com.cyvodex.ruyi.doctor.ui.activity.account.ExamineActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.PerfectAuthenticationActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PerfectAuthSubmitCallback extends ApiClient.DefaultRequestListener {

    String message;

    final PerfectAuthenticationActivity activity;
    public PerfectAuthSubmitCallback(PerfectAuthenticationActivity activity) {
        this.activity=activity;
    }

    @Override
    public void parseJsonData(String responseBody) throws JSONException {
        JSONObject json = new JSONObject(responseBody);
        // getString throws JSONException if "message" is missing, so processData then sees the
        // previous value.
        message = json.getString("message");
    }

    @Override
    public void processData(String responseBody) {
        // Calling equalsIgnoreCase on the literal handles a null message, which yields false. Any
        // reply other than OK leaves the user on the current screen.
        if("OK".equalsIgnoreCase(message)){
            activity.startActivity(new Intent(activity, ExamineActivity.class));
        }
    }
}
