/*
 * Handles a tap on the contact list. The account with id -99 and type "1" opens ChatActivity for
 * its topic through startActivityClearTask. Any other contact opens the contact screen through
 * ContactManager with its id and type.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.model.ex.PhoneContact;

public class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final ContactActivity activity;

    public ContactItemClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Rows are one-based over the contact list, with position 1 at index 0. This check bounds
        // position - 1 from below and above.
        if (position >= 1 && position <= ContactActivity.getContactList(activity).size()) {
            final PhoneContact contact = ContactActivity.getContactList(activity).get(position - 1);
            // The id is compared as a string, so the match works whatever the type of the id. Both
            // the id and the type must match to take this branch.
            if ("-99".equals(String.valueOf(contact.getAccountId())) && "1".equals(contact.getAccountType())) {
                Intent chat = new Intent(this.activity, ChatActivity.class);
                // The contact's topic id is passed under the extra key topicId.
                chat.putExtra("topicId", contact.getTopicId());
                DoctorApplication.getInstance().startActivityClearTask(chat);
            } else {
                // The account id becomes a string by concatenation with an empty string.
                ContactManager.openContact(activity, contact.getAccountId() + "",
                        contact.getAccountType());
            }
        }
    }
}
