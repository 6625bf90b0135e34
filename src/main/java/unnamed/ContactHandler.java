/*
 * Dispatches messages for the group-chat contact picker. THREAD_CALLBACK hands a raw list to
 * AddGroupChatActivity.loadContacts. PHONE_CONTACTS_CALLBACK comes from ContactLoadThread once
 * contacts are converted and sorted. It drops entries with account id -99, builds a checkable
 * PhoneContactAdapter over the activity's phone-contact list, preselects contacts from the
 * "defaultCheckList" extra and binds the adapter to the list view. A no-contacts dialog can appear
 * once, guarded by the activity's data-loaded flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.contact.AddGroupChatActivity;
import com.cyvodex.ruyi.model.ex.PhoneContact;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ContactHandler extends Handler {

    public ContactHandler(AddGroupChatActivity activity) {
        this.activity = activity;
    }

    final AddGroupChatActivity activity;

    /**
     * Message codes read from msg.what. Any other code falls to default and is ignored.
     */
    public static final int PHONE_CONTACTS_CALLBACK = 977;
    public static final int THREAD_CALLBACK = 997;

    @Override
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case THREAD_CALLBACK: {
                List list = (List) msg.obj;
                AddGroupChatActivity.loadContacts(activity, list);
            }
            break;
            case PHONE_CONTACTS_CALLBACK: {
                // The list is read from the activity, not from msg.obj. It is filtered as a copy
                // and then written back.
                List filtered = new CopyOnWriteArrayList();
                if (AddGroupChatActivity.getPhoneContacts(activity) != null && AddGroupChatActivity.getPhoneContacts(activity).size() > 0) {
                    filtered.addAll(AddGroupChatActivity.getPhoneContacts(activity));
                }
                // After a removal at i, the i-- makes the loop re-check the element that shifted
                // into slot i, so adjacent matches are all dropped. Example: ids [5, -99, -99, 7]
                // become [5, 7].
                for (int i = 0; i < filtered.size(); i++) {
                    if ("-99".equals(String.valueOf(((PhoneContact) filtered.get(i)).getAccountId()))) {
                        filtered.remove(i);
                        i--;
                    }
                }
                // Clearing and refilling keeps the same list object on the activity, so anything
                // already holding it sees the filtered contents.
                AddGroupChatActivity.getPhoneContacts(activity).clear();
                AddGroupChatActivity.getPhoneContacts(activity).addAll(filtered);
                AddGroupChatActivity.setContactSorter(activity, new PhoneContactAdapter(activity, AddGroupChatActivity.getPhoneContacts(activity)));
                AddGroupChatActivity.getContactSorter(activity).setCheckable(true);
                AddGroupChatActivity.getContactSorter(activity).setStatusContacts(AddGroupChatActivity.getDisplayContacts(activity));
                if (AddGroupChatActivity.getExtras(activity) != null) {
                    // The "groupId" extra becomes the search keyword. ConfirmClickListener and
                    // CreateGroupCallback treat a non-empty keyword as editing an existing group.
                    AddGroupChatActivity.setSearchKeyword(activity, AddGroupChatActivity.getExtras(activity).getString("groupId"));
                    ArrayList<TbContact> defaultCheckList = (ArrayList<TbContact>) AddGroupChatActivity.getExtras(activity).getSerializable("defaultCheckList");
                    List<String> keys = new ArrayList<>();
                    // With a preset list, each TbContact's pkey becomes a selected key, the header
                    // is hidden and the title is changed. Without one, an empty key list is still
                    // set.
                    if (defaultCheckList != null) {
                        for (TbContact contact : defaultCheckList) {
                            keys.add(contact.getPkey());
                        }
                        AddGroupChatActivity.getHeaderLayout(activity).setVisibility(View.GONE);
                        activity.setTitle("选择联系人");
                    }
                    AddGroupChatActivity.getContactSorter(activity).setSelectedKeys(keys);
                }
                AddGroupChatActivity.getContactSorter(activity).setListener(new ContactSelectListener(ContactHandler.this));
                AddGroupChatActivity.getContactListView(activity).setAdapter(AddGroupChatActivity.getContactSorter(activity));
                AddGroupChatActivity.getContactSorter(activity).notifyDataSetChanged();
                // Applies only to a fresh start with no extras and no contacts. Setting the flag
                // before showing the dialog stops a later message from showing it again.
                if (AddGroupChatActivity.getContacts(activity).size() == 0 && AddGroupChatActivity.getExtras(activity) == null) {
                    if (!AddGroupChatActivity.isDataLoaded(activity)) {
                        AddGroupChatActivity.setDataLoaded(activity, true);
                        AddGroupChatActivity.showNoContactsDialog(activity);
                    }
                }
            }
            break;

            default:
                break;
        }
    }
}
