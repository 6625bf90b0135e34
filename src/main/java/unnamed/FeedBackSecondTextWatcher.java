/*
 * Shows the clean-phone row only while the watched text is non-empty. When the text becomes empty
 * the row is hidden with INVISIBLE, which keeps its layout space. Only onTextChanged does any
 * work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.FeedBackActivity;

public class FeedBackSecondTextWatcher implements TextWatcher {
	final FeedBackActivity activity;

	public FeedBackSecondTextWatcher(FeedBackActivity feedBackActivity) {
		activity = feedBackActivity;
	}
	@Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length is that of the new text, so clearing the field hides the row immediately.
        if (s.length() == 0) {
            FeedBackActivity.getCleanPhoneRow(activity).setVisibility(View.INVISIBLE);
        } else {
            FeedBackActivity.getCleanPhoneRow(activity).setVisibility(View.VISIBLE);
        }
    }
}
