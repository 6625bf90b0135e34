package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.AppstartAnimationActivity;

/**
 * 启动时加载头像结束（完成、失败或取消）后继续打开下一个界面。
 */
public class AppstartHandler extends Handler {
	final AppstartAnimationActivity activity;

	public AppstartHandler(AppstartAnimationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 0) {
			AppstartAnimationActivity.continueStart(activity);
		}
	}
}
