package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

/**
 * When the soft keyboard opens (the root view shrinks by more than 100 px), the chat list is
 * scrolled to its last message.
 */
public class TuWenKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final TuWenChatActivity activity;
	final View view;
	int lastKeyboardHeight;

	public TuWenKeyboardListener(TuWenChatActivity activity, View view) {
		this.activity = activity;
		this.view = view;
		this.lastKeyboardHeight = -1;
	}

	@Override
	public void onGlobalLayout() {
		int keyboardHeight = view.getRootView().getHeight() - view.getHeight();
		if (this.lastKeyboardHeight != keyboardHeight) {
			this.lastKeyboardHeight = keyboardHeight;
			if (keyboardHeight > 100) {
				TuWenChatActivity.setNeedScrollToBottom(activity, true);
				TuWenChatActivity.scrollToBottomOf(activity);
			}
		}
	}
}
