/*
 * Text watcher for the message box that shows the send button in place of the plus button while
 * the box holds text. It passes every change on to AtMentionHelper.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class InputTextWatcher implements TextWatcher{
	
	final ChatPubNumActivity activity;
	
	public InputTextWatcher(ChatPubNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The swap to send happens only while plus is visible, so further typing does not reset
		// visibility. Clearing the box to empty always brings back plus and hides send.
		if (s.length() > 0 && ChatPubNumActivity.getPlusButton(activity).getVisibility() == View.VISIBLE) {
			ChatPubNumActivity.getPlusButton(activity).setVisibility(View.GONE);
			ChatPubNumActivity.getSendButton(activity).setVisibility(View.VISIBLE);
		} else if (s.length() == 0) {
			ChatPubNumActivity.getPlusButton(activity).setVisibility(View.VISIBLE);
			ChatPubNumActivity.getSendButton(activity).setVisibility(View.GONE);
		}
		AtMentionHelper.getInstance().onTextChanged(s, start, before, count);
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Runs after every edit and passes the contact's id, so getContact must not return null
		// here.
		AtMentionHelper.getInstance().startChooseMember(editable, activity, AtMentionHelper.REQUEST_CODE_CHOOSE_MEMBER, ChatPubNumActivity.getContact(activity).getId());
	}
	
}
