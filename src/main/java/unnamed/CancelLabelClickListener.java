/*
 * Closes the add-label dialog without adding anything, first hiding the soft keyboard through the
 * activity so it does not stay up after the dialog goes.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;

public class CancelLabelClickListener implements
		android.view.View.OnClickListener {
	public CancelLabelClickListener(SelectLabelActivity activity,
			EditText input, Dialog dialog) {
		super();
		this.activity = activity;
		this.input = input;
		this.dialog = dialog;
	}

	final SelectLabelActivity activity;
	final EditText input;
	final Dialog dialog;

	@Override
	public void onClick(View v) {
		activity.hideInput(input);
		dialog.dismiss();
	}
}
