package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载框和提示工具类。提示沿用ToastUtils的同一个Toast。
 */
public class LoadingDialogUtil extends ToastUtils {

	private static final String DEFAULT_MESSAGE = "加载中...";

	// 当前打开的加载框，dismissAll时全部关闭
	private static final List<ProgressDialog> dialogs = new ArrayList<ProgressDialog>();

	/**
	 * 显示加载框。title/message为空时显示默认文字；context不是可显示窗口的Activity时不显示。
	 */
	public static void showLoading(Context context, String title, String message) {
		if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
			return;
		}
		ProgressDialog dialog = new ProgressDialog(context);
		if (!TextUtils.isEmpty(title)) {
			dialog.setTitle(title);
		}
		dialog.setMessage(TextUtils.isEmpty(message) ? DEFAULT_MESSAGE : message);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		dialogs.add(dialog);
	}

	/**
	 * 更新最近打开的加载框的文字（如上传进度）
	 */
	public static void updateProgressInfo(String message) {
		if (!dialogs.isEmpty()) {
			dialogs.get(dialogs.size() - 1).setMessage(message);
		}
	}

	/**
	 * 关闭所有加载框
	 */
	public static void dismissAll() {
		for (ProgressDialog dialog : dialogs) {
			try {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			} catch (Exception e) {
				// 所属Activity已销毁
			}
		}
		dialogs.clear();
	}

	public static void showToast(Context context, int message) {
		showToast(context, context.getString(message));
	}

	public static void showLongToast(Context context, int message) {
		showLongToast(context, context.getString(message));
	}
}
