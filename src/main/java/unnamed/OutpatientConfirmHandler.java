/*
 * Handler for OutpatientConfirmActivity that prints the current text of the activity's time view
 * to standard output on message what=1 and ignores other messages.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.OutpatientConfirmActivity;

public class OutpatientConfirmHandler extends Handler {
	final OutpatientConfirmActivity activity;

	public OutpatientConfirmHandler(OutpatientConfirmActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			System.out.println("--------------"+OutpatientConfirmActivity.getTimeText(activity).getText().toString());
		}
	}

}
