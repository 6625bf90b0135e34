/*
 * Filters the forward-target contact list as the user types in the search box. An empty query
 * restores the full sorted list with its header view and side index bar. Any other text hides the
 * index bar, drops the header and shows only contacts whose name contains the query, ignoring
 * case. The sorted list is only read here and serves as the source; the contacts list is refilled
 * from it on every keystroke.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardActivity;
import com.cyvodex.ruyi.model.ex.PhoneContact;


public class ContactSearchWatcher implements TextWatcher {
    final ChatForwardActivity activity;

    public ContactSearchWatcher(ChatForwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        if (s.length() == 0) {
            ChatForwardActivity.getSideBar(activity).setVisibility(View.VISIBLE);
            // Older ListView versions accept addHeaderView only while no adapter is set, so the
            // adapter is cleared first and set again at the end.
            ChatForwardActivity.getListView(activity).setAdapter(null);
            ChatForwardActivity.getListView(activity).addHeaderView(ChatForwardActivity.getHeaderView(activity));

            ChatForwardActivity.getContactAdapter(activity).setContactsSilently(ChatForwardActivity.getSortedContacts(activity));
            ChatForwardActivity.getListView(activity).setAdapter(ChatForwardActivity.getContactAdapter(activity));
        } else {
            ChatForwardActivity.getSideBar(activity).setVisibility(View.INVISIBLE);
            ChatForwardActivity.getListView(activity).setAdapter(null);
            ChatForwardActivity.getListView(activity).removeHeaderView(ChatForwardActivity.getHeaderView(activity));
            // The filtered list is rebuilt from scratch each time, so deleting characters widens
            // the results again: going from "li" back to "l" matches every name containing an L.
            ChatForwardActivity.getContacts(activity).clear();
            if (ChatForwardActivity.getSortedContacts(activity) != null && ChatForwardActivity.getSortedContacts(activity).size() > 0) {
                for (PhoneContact contact : ChatForwardActivity.getSortedContacts(activity)) {
                    // Both sides are upper-cased, so the query "an" matches names such as "Annie"
                    // or "JOAN".
                    if (contact.getName().toUpperCase().contains(s.toString().toUpperCase())) {
                        ChatForwardActivity.getContacts(activity).add(contact);
                    }
                }
            }

            ChatForwardActivity.getContactAdapter(activity).setContactsSilently(ChatForwardActivity.getContacts(activity));
            ChatForwardActivity.getContactAdapter(activity).notifyDataSetChanged();
            ChatForwardActivity.getListView(activity).setAdapter(ChatForwardActivity.getContactAdapter(activity));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
