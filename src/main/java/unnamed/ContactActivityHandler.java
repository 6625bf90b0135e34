/*
 * Receives contact lists on the handler's thread and binds them to the contact screen. Code 997
 * passes a list to the activity's loadContacts. Code 977 carries the sorted list posted by
 * ContactSortThread: it sets the footer count, copies the data into the activity's shared contact
 * list, creates and attaches the adapter on first use, and refreshes it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactActivity;

import java.util.List;

public class ContactActivityHandler extends Handler {
    final ContactActivity activity;

    public ContactActivityHandler(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case 997:
                ContactActivity.loadContacts(activity, (List) msg.obj);
                break;
            case 977:
                // A result that arrives once the activity is finishing is dropped.
                if (this.activity == null || this.activity.isFinishing())
                    break;
                List data = (List) msg.obj;
                ContactActivity.logTime(this.activity, "setAdapterData start");
                // With 42 entries, the footer reads 42 followed by the fixed suffix.
                ContactActivity.getFooterText(this.activity).setText(String.valueOf(data.size()) + "位联系人");
                // The first result builds the adapter over the shared list, marks the scroll
                // listener's initial load and attaches the adapter. Later results only refill that
                // same list, which the adapter already holds.
                if (ContactActivity.getContactAdapter(activity) == null) {
                    ContactActivity.getContactList(activity).clear();
                    ContactActivity.getContactList(activity).addAll(data);
                    ContactActivity.setContactAdapter(activity,
                            new PhoneContactAdapter(this.activity, ContactActivity.getContactList(activity)));
                    if (ContactActivity.getScrollListener(activity) != null) {
                        ContactActivity.getScrollListener(activity).setInitialLoad(true);
                    }
                    ContactActivity.getListView(activity).setAdapter(ContactActivity.getContactAdapter(activity));
                } else {
                    ContactActivity.getContactList(activity).clear();
                    ContactActivity.getContactList(activity).addAll(data);

                }
                // Both paths end with one refresh.
                ContactActivity.getContactAdapter(activity).notifyDataSetChanged();
                ContactActivity.logTime(this.activity, "setAdapterData end");
                break;
            default:
                break;
        }
    }
}
