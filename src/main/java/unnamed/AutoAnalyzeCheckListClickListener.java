/*
 * Opens CheckListActivity for the current case history when the bound view is clicked, unless a
 * guest dialog is shown instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.AutoAnalyzeActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CheckListActivity;

public class AutoAnalyzeCheckListClickListener implements View.OnClickListener {

	final AutoAnalyzeActivity activity;

	public AutoAnalyzeCheckListClickListener(AutoAnalyzeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// When showGuestDialogIfNeeded returns true, nothing is started.
		if (!DialogHelper.showGuestDialogIfNeeded(activity)) {
			// Both extras are strings; the numeric case history id is converted with
			// String.valueOf.
			activity.startActivity(new Intent(AutoAnalyzeActivity.getHostContext(activity), CheckListActivity.class)
					.putExtra("caseHistoryId", String.valueOf(AutoAnalyzeActivity.getCaseHistory(activity).getId()))
					.putExtra("userId", AutoAnalyzeActivity.getUserId(activity)));
		}
	}

}
