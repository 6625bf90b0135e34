package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.account.RegisterActivity;

import java.util.TimerTask;

/**
 * 注册界面验证码倒计时：每次计时向界面的Handler发送what为1的消息。
 */
public class CountdownTimerTask extends TimerTask {
	final RegisterActivity activity;

	public CountdownTimerTask(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Handler handler = RegisterActivity.getHandler(activity);
		if (handler != null) {
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	}
}
