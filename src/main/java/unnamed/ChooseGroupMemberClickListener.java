/*
 * Passes a click straight to the activity's finishWithResult. The listener keeps no state beyond
 * the activity.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChooseContactGroupMemberActivity;

public class ChooseGroupMemberClickListener implements View.OnClickListener{
		final ChooseContactGroupMemberActivity activity;
		
		public ChooseGroupMemberClickListener(ChooseContactGroupMemberActivity activity) {
			this.activity=activity;
		}
		@Override
		public void onClick(View v) {
			ChooseContactGroupMemberActivity.finishWithResult(activity);
		}
	}
