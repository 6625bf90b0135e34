package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.LogonActivity;

/**
 * Login error dialog: confirm opens the update address, cancel carries on with the login
 * using the doctor JSON that came with the answer.
 */
public class LoginErrorDialogListener extends DialogHelper.DialogListenerAdapter {

	final LogonActivity activity;
	final String doctorJson;

	public LoginErrorDialogListener(LogonActivity activity, String doctorJson) {
		this.activity = activity;
		this.doctorJson = doctorJson;
	}

	@Override
	public void onConfirm(View v) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://www.downloads.example/update.apk"));
		activity.startActivity(intent);
	}

	@Override
	public void onCancel(View v) {
		LogonActivity.forwardDoctorLogin(activity, doctorJson);
	}

}
