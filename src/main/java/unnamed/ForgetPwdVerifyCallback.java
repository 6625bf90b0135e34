/*
 * Handles the reply to the forgot-password phone check. If the request fails, the confirm button
 * and phone field are enabled again and the button is coloured red. parseJsonData stores
 * "message", and for anything but "OK" it also stores "messageContent". processData either starts
 * the countdown and opens the second step with the phone number, or on "ERR" re-enables the
 * controls and shows that content.
 */
package unnamed;

import android.content.Intent;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.account.ForgetPwdActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.ForgetPwdLevelTwoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdVerifyCallback extends ApiClient.JsonResponseHandler {
    final ForgetPwdActivity activity;

    public ForgetPwdVerifyCallback(ForgetPwdActivity forgetPwdActivity) {
        activity = forgetPwdActivity;
    }

    String errorMessage;
    String message;

    @Override
    public boolean onFailure(Throwable error, String info) {
        ForgetPwdActivity.getConfirmButton(activity).setEnabled(true);

        ForgetPwdActivity.getConfirmButton(activity).setBackgroundColor(
                activity.getResources().getColor(R.color.red));

        ForgetPwdActivity.getPhoneEdit(activity).setEnabled(true);

        return false;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);

        message = jsonObject.getString("message");

        if (!"OK".equalsIgnoreCase(message)) {
            JSONObject object = new JSONObject(data);

            // optString returns a default instead of throwing, so a reply missing this field still
            // parses.
            errorMessage = object.optString("messageContent");
        }
    }

    @Override
    public void processData(String data) {
        if ("OK".equalsIgnoreCase(message)) {
            activity.startCountdown();
            // The phone number is read from the field now, so the next screen gets whatever is
            // typed at this moment.
            activity.startActivity(new Intent(activity, ForgetPwdLevelTwoActivity.class).putExtra(
                    "phone", ForgetPwdActivity.getPhoneEdit(activity).getText().toString()));
        } else if ("ERR".equalsIgnoreCase(message)) {
            // Messages other than "OK" and "ERR" fall through both branches and change nothing on
            // screen.
            ForgetPwdActivity.getConfirmButton(activity).setEnabled(true);

            ForgetPwdActivity.getPhoneEdit(activity).setEnabled(true);

            activity.showToast(errorMessage);
        }
    }
}
