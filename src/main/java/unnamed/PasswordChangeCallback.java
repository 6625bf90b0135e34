/*
 * Handles the change-password reply. The parent parse runs first, then "message" is stored. On
 * "OK", processData saves the new password given at construction into the "doctorInfo"
 * preferences, shows a success toast and closes. Otherwise it shows a failure toast.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvodex.ruyi.doctor.ui.activity.account.ChangePasswordActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordChangeCallback extends ApiClient.JsonResponseHandler {
	final ChangePasswordActivity activity;

	public PasswordChangeCallback(ChangePasswordActivity changePasswordActivity, String password) {
		activity = changePasswordActivity;
		this.password = password;
	}

	String message;
    final String password; // 用于请求后SharedPreference保存密码

    @Override
    public void parseJsonData(String data) throws JSONException {
        // The parent's parsing runs before message is read, so any work it does on the reply comes
        // first.
        super.parseJsonData(data);
        JSONObject jsonObject = new JSONObject(data);
        message = jsonObject.getString("message");
    }

    @Override
    public void processData(String data) {
        if ("OK".equalsIgnoreCase(message)) {
            // 本地保存新密码
            SharedPreferences sp = activity.getSharedPreferences("doctorInfo", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("password", password);
            // commit() writes synchronously, so the password is saved before the activity
            // finishes.
            editor.commit();
            activity.showToast("密码修改成功!");
            activity.finish();
        } else {
            // Any message other than "OK", including a null one, is treated as a failure.
            activity.showToast("密码修改失败!");
        }
    }
}
