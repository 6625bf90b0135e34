/*
 * Click listener that passes the clicked view to the activity's head_patient method.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class PatientHeadClickListener implements View.OnClickListener {
	
	final ChatPubNumActivity activity;
	
	public PatientHeadClickListener(ChatPubNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.head_patient(view);
	}

}
