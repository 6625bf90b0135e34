package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;

import android.content.Context;

/**
 * Short toasts on the shared toast of {@link ToastUtils}.
 */
public class ToastUtil {

	private static final String EMPTY_CONTENT_TIP = "内容不能为空";

	public static void show(Context context, int resId) {
		ToastUtils.showToastRes(context, resId);
	}

	/**
	 * Tells that there is nothing to send.
	 */
	public static void showEmptyContentTip() {
		ToastUtils.showToast(DoctorApplication.getInstance(), EMPTY_CONTENT_TIP);
	}
}
