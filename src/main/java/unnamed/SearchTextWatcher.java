/*
 * Filters the contact list as the user types in the search field. Empty text restores the full
 * phone-contact list with the side bar and header view. Any other text hides both and lists only
 * contacts whose name contains the text, ignoring case. Both branches detach the adapter before
 * changing the header and reattach it afterwards.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.AddGroupChatActivity;
import com.cyvodex.ruyi.model.ex.PhoneContact;

public class SearchTextWatcher implements TextWatcher {

    final AddGroupChatActivity activity;

    public SearchTextWatcher(AddGroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (text.length() == 0) {
            AddGroupChatActivity.getSideBar(activity).setVisibility(View.VISIBLE);
            // On Android versions before API 19, ListView throws if addHeaderView is called while
            // an adapter is set. Clearing the adapter first lets the header be added back.
            AddGroupChatActivity.getContactListView(activity).setAdapter(null);
            AddGroupChatActivity.getContactListView(activity).addHeaderView(AddGroupChatActivity.getHeaderView(activity));
            AddGroupChatActivity.getContactSorter(activity).setContactsSilently(AddGroupChatActivity.getPhoneContacts(activity));
            AddGroupChatActivity.getContactListView(activity).setAdapter(AddGroupChatActivity.getContactSorter(activity));
        } else {
            AddGroupChatActivity.getSideBar(activity).setVisibility(View.INVISIBLE);
            // the adapter is detached before the header view is removed
            AddGroupChatActivity.getContactListView(activity).setAdapter(null);
            AddGroupChatActivity.getContactListView(activity).removeHeaderView(AddGroupChatActivity.getHeaderView(activity));
            // The activity's selected-contacts list is reused as the result buffer and is cleared
            // and refilled on every keystroke.
            AddGroupChatActivity.getSelectedContacts(activity).clear();
            if (AddGroupChatActivity.getPhoneContacts(activity) != null && AddGroupChatActivity.getPhoneContacts(activity).size() > 0) {
                for (PhoneContact item : AddGroupChatActivity.getPhoneContacts(activity)) {
                    // Both sides are upper-cased before the contains test. Example: typing "li"
                    // matches "Li Lei" and "Emily".
                    if (item.getName().toUpperCase().contains(text.toString().toUpperCase())) {
                        AddGroupChatActivity.getSelectedContacts(activity).add(item);
                    }
                }
            }
            // The filtered list is set silently, then one notify and a reattach refresh the view.
            AddGroupChatActivity.getContactSorter(activity).setContactsSilently(AddGroupChatActivity.getSelectedContacts(activity));
            AddGroupChatActivity.getContactSorter(activity).notifyDataSetChanged();
            AddGroupChatActivity.getContactListView(activity).setAdapter(AddGroupChatActivity.getContactSorter(activity));
        }
    }
}
