package unnamed;

import android.content.Context;

/**
 * Short toasts on the shared toast of {@link ToastUtils}.
 */
public class ToastUtil {

	private static final String EMPTY_CONTENT_TIP = "内容不能为空";

	/** Application context remembered from the last call that brought one. */
	private static Context appContext;

	public static void show(Context context, int resId) {
		appContext = context.getApplicationContext();
		ToastUtils.showToastRes(context, resId);
	}

	/**
	 * Tells that there is nothing to send. Shown once a context is known from an earlier call.
	 */
	public static void showEmptyContentTip() {
		if (appContext != null) {
			ToastUtils.showToast(appContext, EMPTY_CONTENT_TIP);
		}
	}
}
