/*
 * Swaps the chat screen's plus button for the send button as soon as the input has text, and swaps
 * them back when the input is emptied.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.PraiseChartActivity;

public class ChatSearchWatcher implements TextWatcher {

    final PraiseChartActivity activity;

    public ChatSearchWatcher(PraiseChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Acts only while the plus button is still visible, so further keystrokes do not repeat
        // the swap.
        if (s.length() > 0 && PraiseChartActivity.getPlusButton(activity).getVisibility() == View.VISIBLE) {
            PraiseChartActivity.getPlusButton(activity).setVisibility(View.GONE);
            PraiseChartActivity.getSendButton(activity).setVisibility(View.VISIBLE);
        } else if (s.length() == 0) {
            PraiseChartActivity.getPlusButton(activity).setVisibility(View.VISIBLE);
            PraiseChartActivity.getSendButton(activity).setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
