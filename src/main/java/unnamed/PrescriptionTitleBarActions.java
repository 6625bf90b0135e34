/*
 * Dialog callbacks for the prescription screen: confirm acts as a tap on the title bar's right
 * button, and cancel closes the keyboard and finishes the activity.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionEditActivity;

public class PrescriptionTitleBarActions implements DialogHelper.DialogListener {

	
	final PrescriptionEditActivity activity;
	
	public PrescriptionTitleBarActions(
			PrescriptionEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm(View source) {
		// The title bar view is passed to activity.onClick, so confirm follows the same path as a
		// real tap on that button.
		activity.onClick(activity.findViewById(R.id.title_bar_right));
	}

	@Override
	public void onCancel(View source) {
		activity.closeInput();
		activity.finish();
	}

}
