/*
 * On menu selection, opens a remark dialog on a copy of the screen's contact, so the edits land on
 * the copy that ContactSaveCallback receives.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;

import java.util.Date;

public class ContactDetailRefreshCallback implements PopMenu.PopMenuListener {

    final ContactDetailedInformation activity;

    public ContactDetailRefreshCallback(ContactDetailedInformation activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected() {
        TbContact.getContactExByTb(ContactDetailedInformation.getContact(activity));
        // The copy is made by a Gson round trip to JSON and back.
        String jsonStr = GsonUtils.createDefaultGson().toJson(ContactDetailedInformation.getContact(activity));
        TbContact contactCopy = GsonUtils.createDefaultGson().fromJson(jsonStr, TbContact.class);
        // An empty last post time is filled with the current time in yyyy-MM-dd HH:mm:ss Z form,
        // and a time that is already set is kept.
        contactCopy.setLastPostTime(TextUtils.isEmpty(contactCopy.getLastPostTime()) ? DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss Z") : contactCopy.getLastPostTime());
        RemarkDialog.show(contactCopy, activity, new ContactSaveCallback(this, contactCopy));
    }
}
