package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;

/**
 * Typing a keyword searches all contacts; clearing it shows the recent contacts again from page 1.
 */
public class ForwardChoiceSearchWatcher implements TextWatcher {

	final ChatForwardChoiceActivity activity;

	public ForwardChoiceSearchWatcher(ChatForwardChoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String keyword = s.toString().trim();
		ChatForwardChoiceActivity.setKeyword(activity, keyword);
		if (keyword.length() == 0) {
			ChatForwardChoiceActivity.setPageIndex(activity, 1);
			ChatForwardChoiceActivity.loadContactsOf(activity, 0);
		} else {
			ChatForwardChoiceActivity.loadContactsOf(activity, 1);
		}
	}
}
