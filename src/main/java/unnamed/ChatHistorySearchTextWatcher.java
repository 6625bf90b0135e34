/*
 * Re-runs the chat history search after each edit. The search field's text becomes the activity's
 * keyword. A non-empty keyword starts searchContacts(true), and an empty one sends message 2 to
 * bring back the default layout.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.cyvodex.ruyi.doctor.ui.activity.contact.ChatHistorySearchActivity;

public class ChatHistorySearchTextWatcher implements TextWatcher {
    final ChatHistorySearchActivity activity;

    public ChatHistorySearchTextWatcher(ChatHistorySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The keyword is read from the search field itself, not from the Editable argument.
        ChatHistorySearchActivity.setKeyword(activity, ChatHistorySearchActivity.getSearchEdit(this.activity).getText().toString());
        if (!TextUtils.isEmpty(ChatHistorySearchActivity.getKeyword(activity))) {
            activity.searchContacts(true);
        } else {
            ChatHistorySearchActivity.getHandler(activity).sendEmptyMessage(0x002);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
