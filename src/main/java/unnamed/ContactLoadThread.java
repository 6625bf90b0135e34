/*
 * Runs off the calling thread: it converts the raw list into phone contacts, stores them on the
 * activity and sorts them with the activity's comparator. It then posts PHONE_CONTACTS_CALLBACK to
 * the activity's handler, where ContactHandler finishes building the list.
 */
package unnamed;

import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.contact.AddGroupChatActivity;

import java.util.Collections;
import java.util.List;

public class ContactLoadThread extends Thread {

    final AddGroupChatActivity activity;
    final List list;

    public ContactLoadThread(AddGroupChatActivity activity,final List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        AddGroupChatActivity.setPhoneContacts(activity, AddGroupChatActivity.convertToPhoneContacts(activity, list));
        // The sort happens in place on the list stored on the activity. That list is also sent as
        // message.obj, though ContactHandler reads it from the activity.
        Collections.sort(AddGroupChatActivity.getPhoneContacts(activity), AddGroupChatActivity.getSortComparator(activity));
        Message message = Message.obtain();
        message.what = ContactHandler.PHONE_CONTACTS_CALLBACK;
        message.obj = AddGroupChatActivity.getPhoneContacts(activity);
        AddGroupChatActivity.getHandler(activity).sendMessage(message);
    }
}
