/*
 * Click handler that closes the input and then clears the activity stack down to the main screen,
 * passing 0 as MainActivity's goActivityFlag extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class BackToMainClickListener implements View.OnClickListener {
	
	final ChatPubNumActivity activity;
	
	public BackToMainClickListener(ChatPubNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.closeInput();
		DoctorApplication.getInstance().clearStackKeepMain(new Intent().putExtra(MainActivity.goActivityFlag, 0));
	}

}
