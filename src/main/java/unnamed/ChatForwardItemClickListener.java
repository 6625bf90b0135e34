/*
 * Handles a tap on a row of the forward-choice contact list: it maps the row to a contact, makes
 * that contact's last topic id the only selected topic, and asks the activity to confirm sending
 * to that contact.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;

public class ChatForwardItemClickListener implements AdapterView.OnItemClickListener {

    final ChatForwardChoiceActivity activity;

    public ChatForwardItemClickListener(ChatForwardChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The selection is emptied on every tap, so a tap on a header row or on a contact without
        // a topic leaves no topic selected.
        ChatForwardChoiceActivity.getTopicIds(activity).clear();
        // The list has two header rows before the contacts.
        int selected = position - 2;
        // For example, position 3 maps to contact index 1, while positions 0 and 1 give negative
        // indexes and are ignored. Long.parseLong throws if the stored topic id is not numeric
        // text.
        if (selected >= 0 && selected < ChatForwardChoiceActivity.getContacts(activity).size() && StringUtils.isNotEmpty(ChatForwardChoiceActivity.getContacts(activity).get(selected).getLastTopicId())) {
            ChatForwardChoiceActivity.getTopicIds(activity).add(Long.parseLong(ChatForwardChoiceActivity.getContacts(activity).get(selected).getLastTopicId()));
            ChatForwardChoiceActivity.confirmSendStatic(activity, ChatForwardChoiceActivity.getContacts(activity).get(selected));
        }
    }
}
