/*
 * Handles the login dialog's two buttons: confirm opens a fixed web link with ACTION_VIEW, and
 * cancel continues by loading the doctor's info for the given account.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;

/**
 * 处理登录界面的对话框。
 *
 */
public class LoginDialogListener extends DialogHelper.DialogListenerAdapter {

	final LoginActivity activity;
	final String account;

	public LoginDialogListener(LoginActivity activity, String account) {
		this.activity = activity;
		this.account = account;
	}

	@Override
	public void onConfirm(View v) {
		Intent intent = new Intent();
		// startActivity throws ActivityNotFoundException if no app on the device handles a VIEW
		// intent for this link.
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://www.downloads.example/update.apk"));
		activity.startActivity(intent);
	}

	@Override
	public void onCancel(View v) {
		LoginActivity.loadDoctorInfo(activity, account);
	}

}
