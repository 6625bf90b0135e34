/*
 * Handles the server's reply to a doctor-cancel request made from BaseTabActivity, using the
 * activity's activityContext. If "message" is "OK" (case ignored), it clears the foreground flag,
 * resets push sync, shows a success toast, and clears the saved doctor and switch flag. If it is
 * "NG", it only shows a failure toast.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.BaseTabActivity;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.model.ex.DoctorEx;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseTabLogoutCallback extends ApiClient.DefaultRequestListener {
    final BaseTabActivity activity;

    public BaseTabLogoutCallback(BaseTabActivity activity) {
        this.activity = activity;
    }

    public void parseJsonData(String jsonString) throws JSONException {
        JSONObject object = new JSONObject(jsonString);
        // A reply without "message" throws JSONException here, before any state is changed.
        String result = object.getString("message");

        if ("OK".equalsIgnoreCase(result)) {
            ((DoctorApplication) activity.activityContext.getApplicationContext()).setForeground(false);
            PushProcessUtils.resetSync(activity.activityContext);
            activity.showToast(R.string.DoctorCancel001);
            AppConfig.saveDoctor((DoctorEx) null);
            AppConfig.isSwitchOn = false;
        } else if ("NG".equalsIgnoreCase(result))
            activity.showToast(R.string.DoctorCancel002);
    }
}
