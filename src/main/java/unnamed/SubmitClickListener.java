package unnamed;

import android.view.View;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CheckSubListActivity;

/**
 * When the submit view is tapped, saves the selected exams by calling
 * CheckSubListActivity.triggerSaveExams.
 */
public class SubmitClickListener implements View.OnClickListener {

	final CheckSubListActivity activity;
	
	public SubmitClickListener(CheckSubListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		CheckSubListActivity.triggerSaveExams(this.activity);
	}

}
