/*
 * Handles the server reply to the authentication submission. parseJsonData stores the "message"
 * field. processData checks it for "OK" in any letter case; on success it deletes the activity's
 * temporary files and moves on to label selection. Any other message leaves the screen as it is.
 */
package unnamed;

import android.content.Intent;

import com.cyvodex.ruyi.doctor.ui.activity.account.AuthenticationActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthSelectLabelCallback extends  ApiClient.JsonResponseHandler{
    final AuthenticationActivity activity;

    public AuthSelectLabelCallback(AuthenticationActivity authenticationActivity) {
        activity = authenticationActivity;
    }
    String message;
    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        message = jsonObject.getString("message") ;
    }

    @Override
    public void processData(String data) {
        // If parseJsonData has not set message, the null fails this check and nothing happens.
        if("OK".equalsIgnoreCase(message)) {
            AuthenticationActivity.deleteTempFiles(activity) ;
            // The "lableFlag" extra with value "1" goes to SelectLabelActivity, and finish()
            // removes this screen from the back stack.
            Intent intent = new Intent(activity, SelectLabelActivity.class).putExtra("lableFlag", "1") ;
            activity.startActivity(intent);
            activity.finish();
        }
    }

}
