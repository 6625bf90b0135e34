package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.AppstartAnimationActivity;

/**
 * 网络不可用时，提示之后转到登录界面。
 */
public class AppstartRefreshRunnable implements Runnable {
	final AppstartAnimationActivity activity;

	public AppstartRefreshRunnable(AppstartAnimationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.goToLogin();
	}
}
