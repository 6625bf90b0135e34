package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.contact.MobileContactActivity;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.cyvodex.ruyi.model.ex.PhoneContact;

public class MobileContactItemClickListener implements AdapterView.OnItemClickListener {
    final MobileContactActivity activity;
    
    public MobileContactItemClickListener(MobileContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A row's position is its contact's index (the list has no header). Rows past the contact count are ignored.
        if (position < MobileContactActivity.getPhoneContacts(this.activity).size()) {
            PhoneContact phoneContact = MobileContactActivity.getPhoneContacts(this.activity).get(position);
            // A JSON round trip turns the PhoneContact into a ContactGroupEx so its account id and
            // type can be read.
            String json = GsonUtils.createDefaultGson().toJson(phoneContact);
            ContactGroupEx contactEx = GsonUtils.createDefaultGson().fromJson(json, ContactGroupEx.class);
            // The account id is passed on as a string, empty for a number with no account (nothing opens).
            ContactManager.openContact(this.activity, contactEx.getAccountId() == null ? "" : "" + contactEx.getAccountId(), contactEx.getAccountType());
        }
    }
}
