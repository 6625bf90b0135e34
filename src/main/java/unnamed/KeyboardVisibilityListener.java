/*
 * Watches layout passes of the chat screen to detect the soft keyboard, measuring the gap between
 * the root view's height and the content view's height, which grows when the keyboard opens. When
 * that gap changes and exceeds 100 pixels, the chat scrolls to the bottom and the message edit
 * panel is shown.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ChatActivity activity;
    final View rootView;
    int lastHeight;

    public KeyboardVisibilityListener(ChatActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        lastHeight = -1;
    }

    @Override
    public void onGlobalLayout() {
        int heightDiff = rootView.getRootView().getHeight() - rootView.getHeight();
        // lastHeight starts at -1 and is updated only when the gap changes, so repeated layout
        // passes in the same keyboard state do nothing.
        if (lastHeight != heightDiff) {
            lastHeight = heightDiff;
            if (heightDiff > 100) { // 大小超过100时，一般为显示虚拟键盘事件
                ChatActivity.setScrollToBottom(activity, true);
                ChatActivity.scrollToBottomIfNeeded(activity);
                ChatActivity.showPanel(activity, R.id.qa_messagedit_et);
            }
        }
    }
}
