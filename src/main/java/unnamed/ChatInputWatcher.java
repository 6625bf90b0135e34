package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class ChatInputWatcher implements TextWatcher {
    final ChatActivity activity;

    public ChatInputWatcher(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The plus icon gives way to the send button while there is text.
        if (s.length() > 0 && ChatActivity.getPlusIcon(activity).getVisibility() == View.VISIBLE) {
            ChatActivity.getPlusIcon(activity).setVisibility(View.GONE);
            ChatActivity.getSendButton(activity).setVisibility(View.VISIBLE);
        } else if (s.length() == 0) {
            ChatActivity.getPlusIcon(activity).setVisibility(View.VISIBLE);
            ChatActivity.getSendButton(activity).setVisibility(View.GONE);
        }
        AtMentionHelper.getInstance().onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A typed "@" opens the member chooser for the chat's contact (only while mentions are on).
        if (ChatActivity.getContact(activity) != null) {
            AtMentionHelper.getInstance().startChooseMember(editable, activity, AtMentionHelper.REQUEST_CODE_CHOOSE_MEMBER, ChatActivity.getContact(activity).getId());
        }
    }
}
