/*
 * Global-layout listener that estimates the soft keyboard's height. When that height changes to a
 * large value, it scrolls the chat to the bottom and shows the panel for the message edit field.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	
	final ChatPubNumActivity activity;
	final View view;
	/**
	 * Starts at -1 so that the first layout always counts as a change.
	 */
	int lastKeyboardHeight;
	
	public KeyboardLayoutListener(ChatPubNumActivity activity, View view) {
		this.activity = activity;
		this.view = view;
		this.lastKeyboardHeight = -1;
	}

	@Override
	public void onGlobalLayout() {
		// The keyboard height is the root view's height minus the watched view's height. A change
		// to 100 pixels or less is recorded but triggers nothing.
		int keyboardHeight = view.getRootView().getHeight() - view.getHeight();
		
		if (this.lastKeyboardHeight != keyboardHeight) {
			this.lastKeyboardHeight = keyboardHeight;
			if (keyboardHeight > 100) {
				ChatPubNumActivity.setNeedScrollToBottom(activity,true);
				ChatPubNumActivity.scrollActivityToBottom(activity);
				ChatPubNumActivity.showPanelFor(activity,R.id.qa_messagedit_et);
			}
		}
	}

}
