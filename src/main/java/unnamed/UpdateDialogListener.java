package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.AppstartAnimationActivity;

/**
 * 启动界面的更新对话框：确定打开更新地址；取消时，版本检查的提示（ERRn）转到登录界面，
 * 登录应答的提示则用应答中的医生信息继续登录。
 */
public class UpdateDialogListener extends DialogHelper.DialogListenerAdapter {
	final AppstartAnimationActivity activity;
	final String result;

	public UpdateDialogListener(AppstartAnimationActivity activity, String result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void onConfirm(View v) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://www.downloads.example/update.apk"));
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public void onCancel(View v) {
		if (result.startsWith("ERR")) {
			activity.goToLogin();
		} else {
			AppstartAnimationActivity.loginSucceed(activity, result);
		}
	}
}
