package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.RegisterActivity;

/**
 * 在密码输入框按回车键时提交注册。
 */
public class RegisterPasswordKeyListener implements View.OnKeyListener {
	final RegisterActivity activity;

	public RegisterPasswordKeyListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
			activity.onClick(RegisterActivity.getRegisterButton(activity));
			return true;
		}
		return false;
	}
}
