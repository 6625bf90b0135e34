package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

/**
 * Shows the send button while the message field holds text, and the plus button when it is empty.
 */
public class MessageTextWatcher implements TextWatcher {

	final TuWenChatActivity activity;

	public MessageTextWatcher(TuWenChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.length() > 0 && TuWenChatActivity.getPlusButton(activity).getVisibility() == View.VISIBLE) {
			TuWenChatActivity.getPlusButton(activity).setVisibility(View.GONE);
			TuWenChatActivity.getSendButton(activity).setVisibility(View.VISIBLE);
		} else if (s.length() == 0) {
			TuWenChatActivity.getPlusButton(activity).setVisibility(View.VISIBLE);
			TuWenChatActivity.getSendButton(activity).setVisibility(View.GONE);
		}
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}
}
