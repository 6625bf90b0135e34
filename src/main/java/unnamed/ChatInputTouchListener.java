/*
 * On every touch, closes the input and calls showPlusPanel with -1. Returning false leaves the
 * event unconsumed, so the touched view still handles it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.PraiseChartActivity;

public class ChatInputTouchListener implements View.OnTouchListener {
    final PraiseChartActivity activity;

    public ChatInputTouchListener(PraiseChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.closeInput();

        PraiseChartActivity.showPlusPanel(activity,-1);
        return false;
    }
}
