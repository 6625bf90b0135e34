/*
 * Treats a gap of more than 100 pixels between the root view's height and the watched view's
 * height as the keyboard being shown, and scrolls the chat to the bottom.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.PraiseChartActivity;

public class PraiseChartKeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PraiseChartActivity activity;
    final View view;

    public PraiseChartKeyboardVisibilityListener(PraiseChartActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {

        // For example, a root of 1920 and a view of 1100 give 820, which is above 100, so the list
        // scrolls.
        int heightDiff = view.getRootView().getHeight() - view.getHeight();
        if (heightDiff > 100) {
            PraiseChartActivity.scrollToBottom(activity);
        }
    }
}
