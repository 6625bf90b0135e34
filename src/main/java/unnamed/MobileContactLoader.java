/*
 * Builds the phone-contact list screen from the server's view of the user's address book plus the
 * local phone book. parseJsonData keeps the server's contacts. processData merges in local names
 * and numbers, sets statuses for local-only numbers from stored records, and gives each row a sort
 * letter. It then sorts the list and installs a new adapter.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.PhoneBook;
import com.cyvodex.ruyi.doctor.domain.TbPhoneContact;
import com.cyvodex.ruyi.doctor.ui.activity.contact.MobileContactActivity;
import com.cyvodex.ruyi.model.ex.PhoneContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileContactLoader extends ApiClient.DefaultRequestListener {
    final MobileContactActivity activity;
    ArrayList<PhoneContact> contacts;
    /**
     * Raw list of PhoneBook entries, each holding a name and a list of numbers.
     */
    final List phoneBooks;

    public MobileContactLoader(MobileContactActivity activity, List phoneBooks) {
        this.activity = activity;
        this.phoneBooks = phoneBooks;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        if ("OK".equalsIgnoreCase(json.optString("message"))) {
            // Only an OK reply sets contacts; otherwise it stays null, and processData falls back
            // to local numbers alone.
            this.contacts = GsonUtils.createDefaultGson().fromJson(json.optString("result"), new PhoneContactListTypeToken(this).getType());
        } else if (!TextUtils.isEmpty(json.optString("messageContent"))) {
            this.activity.showToast(json.optString("messageContent"));
        }
    }

    @Override
    public void processData(String result) {
        // localContacts gathers rows built from local numbers. They get their final statuses below
        // and are then appended to contacts.
        List localContacts = new ArrayList();
        // One row is made per number, so a phone book entry with two numbers gives two rows with
        // the same name.
        if (this.contacts == null || this.contacts.size() == 0) {
            this.contacts = new ArrayList();
            for (PhoneBook phoneBook : (List<PhoneBook>) this.phoneBooks)
                for (String num : phoneBook.phones) {
                    PhoneContact phoneContact = new PhoneContact();
                    phoneContact.setLocalName(phoneBook.name);
                    phoneContact.setAddStatus("5");
                    phoneContact.setPhoneNumber(num);
                    localContacts.add(phoneContact);
                }
        } else {
            int position;
            // Copy local names onto known contacts; numbers the server does not know are added as new entries
            List<TbPhoneContact> phones = ContactsReader.convertToPhoneContacts(this.phoneBooks);
            if (phones != null && phones.size() > 0) {
                for (int i = 0; i < phones.size(); i++) {
                    position = -1;
                    for (int j = 0; j < this.contacts.size(); j++) {
                        // Matching is by exact phone number string, and the first matching server
                        // row takes the local name.
                        if (this.contacts.get(j).getPhoneNumber().equals(phones.get(i).getPhoneNumber())) {
                            this.contacts.get(j).setLocalName(phones.get(i).getLocalName());
                            // Compared only against -1 below: any match means the number needs no
                            // new row.
                            position = i;
                            break;
                        }
                    }
                    if (position == -1) {
                        PhoneContact phoneContact = new PhoneContact();
                        phoneContact.setLocalName(phones.get(i).getLocalName());
                        phoneContact.setAddStatus("5");
                        phoneContact.setPhoneNumber(phones.get(i).getPhoneNumber());
                        localContacts.add(phoneContact);
                    }
                }
            }
        }
        // Each local-only row is checked against stored phone contacts with the same number. A
        // recent date gives status "5" and an older one gives "6"; with several matches, the last
        // one decides.
        List<TbPhoneContact> allContactList = ChatDao.getAllPhoneContacts();
        if (allContactList != null && allContactList.size() > 0) {
            for (int i = 0; i < localContacts.size(); i++) {
                for (int j = 0; j < allContactList.size(); j++) {
                    if (((PhoneContact) localContacts.get(i)).getPhoneNumber().equals(allContactList.get(j).getPhoneNumber())) {
                        if (DateUtils.isRecent(allContactList.get(j).getDateTime())) {
                            ((PhoneContact) localContacts.get(i)).setAddStatus("5");
                        } else {
                            ((PhoneContact) localContacts.get(i)).setAddStatus("6");
                        }
                    }
                }
            }
        }
        // Local-only rows go after the server rows, and the sort below mixes them by letter.
        this.contacts.addAll(localContacts);
        for (PhoneContact contact : this.contacts) {
            // The sort letter is the first pinyin character, uppercased. For example, a first
            // letter "w" becomes "W", while anything outside A-Z becomes "#".
            String pinyin = MobileContactActivity.getCharacterParser(this.activity).toPinyin(contact.getLocalName()).substring(0, 1).toUpperCase(Locale.getDefault());
            if (pinyin.matches("[A-Z]")) {
                contact.setSortLetters(pinyin);
            } else {
                contact.setSortLetters("#");
            }
        }
        MobileContactActivity.setPhoneContacts(this.activity, this.contacts);
        // The list is stored on the activity first and sorted in place there, so the new adapter
        // below sees the sorted order.
        Collections.sort(MobileContactActivity.getPhoneContacts(this.activity), MobileContactActivity.getPinyinComparator(this.activity));
        MobileContactActivity.setAdapter(this.activity, new ContactListAdapter(this.activity, MobileContactActivity.getPhoneContacts(this.activity)));
        MobileContactActivity.getListView(this.activity).setAdapter(MobileContactActivity.getAdapter(this.activity));
    }
}
