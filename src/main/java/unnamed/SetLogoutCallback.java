/*
 * Handles the server's reply to an account-cancel request made from SetActivity, using its
 * mContext. If "message" is "OK" (case ignored), it clears the foreground flag and resets the
 * reply push manager and push sync. It then shows a success toast and clears the saved doctor and
 * switch flag. If it is "NG", it only shows a failure toast.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.SetActivity;
import com.cyvodex.ruyi.model.ex.DoctorEx;

import org.json.JSONException;
import org.json.JSONObject;

public class SetLogoutCallback extends ApiClient.DefaultRequestListener {
    final SetActivity activity;

    public SetLogoutCallback(SetActivity setActivity) {
        activity = setActivity;
    }

    public void parseJsonData(String jsonString) throws JSONException {
        JSONObject object = new JSONObject(jsonString);
        // A reply without "message" throws JSONException here, before any state is changed.
        String result = object.getString("message");

        if ("OK".equalsIgnoreCase(result)) {
            ((DoctorApplication) activity.mContext.getApplicationContext()).setForeground(false);
            ReplyPushManager.reset();
            PushProcessUtils.resetSync(activity.mContext);
            activity.showToast(R.string.DoctorCancel001);
            AppConfig.saveDoctor((DoctorEx) null);
            AppConfig.isSwitchOn = false;
        } else if ("NG".equalsIgnoreCase(result))
            activity.showToast(R.string.DoctorCancel002);
    }
}
