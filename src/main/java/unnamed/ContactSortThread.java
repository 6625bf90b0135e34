/*
 * Builds and sorts the contact list off the main thread, then posts it to the activity's handler
 * as message 977, where ContactActivityHandler binds it. fillData produces the list, and the
 * activity's pinyin comparator orders it.
 */
package unnamed;

import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactActivity;

import java.util.Collections;
import java.util.List;

public class ContactSortThread extends Thread {
    final ContactActivity activity;
    final List contacts;

    public ContactSortThread(ContactActivity activity, List contacts) {
        this.activity = activity;
        this.contacts = contacts;
    }

    @Override
    public void run() {
        ContactActivity.logTime(this.activity, "setAdapterData start");
        List data = ContactActivity.fillData(this.activity, contacts);
        ContactActivity.logTime(this.activity, "setAdapterData start 1");
        Collections.sort(data, ContactActivity.getPinyinComparator(this.activity));
        ContactActivity.logTime(this.activity, "setAdapterData start 2");
        // The sorted list travels in msg.obj, and Message.obtain takes a message from the shared
        // pool.
        Message msg = Message.obtain();
        msg.what = 977;
        msg.obj = data;
        ContactActivity.getHandler(this.activity).sendMessage(msg);
    }
}
