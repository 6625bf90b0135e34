package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.account.RegisterActivity;

import java.text.MessageFormat;

/**
 * 注册界面验证码倒计时：计数大于0时显示剩余秒数，减至0时恢复获取验证码。
 */
public class RegisterCountdownHandler extends Handler {
	final RegisterActivity activity;

	public RegisterCountdownHandler(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			if (RegisterActivity.getCountdown(activity) > 0) {
				RegisterActivity.getPhoneEdit(activity).setEnabled(false);
				RegisterActivity.getCodeText(activity).setEnabled(false);
				String pendingString = activity.getResources().getText(R.string.RegisterActivity015).toString();
				RegisterActivity.getCodeText(activity).setText(
						MessageFormat.format(pendingString, String.valueOf(RegisterActivity.decrementCountdown(activity))));
			} else {
				RegisterActivity.getPhoneEdit(activity).setEnabled(true);
				RegisterActivity.getCodeText(activity).setEnabled(true);
				RegisterActivity.getCodeText(activity).setText("获取验证码");
				if (activity.countdownTimer != null) {
					activity.countdownTimer.cancel();
				}
				RegisterActivity.setCountdown(activity, 60);
			}
			break;
		default:
			break;
		}
	}
}
