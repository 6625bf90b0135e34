/*
 * Dialog callbacks for the prescription screen. Confirm passes the title bar's right button to
 * activity.onClick, so it runs the same code as tapping that button.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionEditActivity;

/**
 * 对话框回调：确认时触发标题栏右侧按钮，取消时关闭页面。
 */
public class PrescriptionTitleBarCallbacks implements DialogHelper.DialogListener {

	final PrescriptionEditActivity activity;

	public PrescriptionTitleBarCallbacks(
			PrescriptionEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm(View source) {
		activity.onClick(activity.findViewById(R.id.title_bar_right));
	}

	@Override
	public void onCancel(View source) {
		// closeInput runs before finish so the keyboard is dismissed before the activity closes.
		activity.closeInput();
		activity.finish();
	}

}
