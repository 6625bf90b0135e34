package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

/**
 * Back from a chat opened from an unread notice returns to the main screen.
 */
public class BackToHomeListener implements View.OnClickListener {

	final TuWenChatActivity activity;

	public BackToHomeListener(TuWenChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.closeInput();
		DoctorApplication.getInstance().clearStackKeepMain(new Intent().putExtra(MainActivity.goActivityFlag, 0));
	}
}
