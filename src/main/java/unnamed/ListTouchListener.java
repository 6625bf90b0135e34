package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

/**
 * Touching the chat list closes the soft keyboard; the touch itself is not consumed.
 */
public class ListTouchListener implements View.OnTouchListener {

	final TuWenChatActivity activity;

	public ListTouchListener(TuWenChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		this.activity.closeInput();
		return false;
	}
}
