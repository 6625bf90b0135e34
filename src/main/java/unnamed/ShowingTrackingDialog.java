/*
 * Dialog that sets its ListSelectDialog owner's showing flag to false in both dismiss and onStop,
 * so the flag resets whether the dialog is closed by code or cancelled.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

class ShowingTrackingDialog extends Dialog {
	final ListSelectDialog owner;
	ShowingTrackingDialog(ListSelectDialog owner, Context context, int theme) {
		super(context, theme);
		this.owner = owner;
	}

	@Override
	public void dismiss()
	{
		owner.showing = false;
		super.dismiss();
	}

	@Override
	protected void onStop()
	{
		owner.showing = false;
		super.onStop();
	}

}
