/*
 * Opens a chat with the patient tapped in the list. It maps the row position to the activity's
 * contact list and either caches the contact locally or refreshes the topic map. It then starts
 * ChatActivity with the topic id, the contact id and a recommendPatient flag.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.PatientListActivity;

public class PatientItemClickListener implements AdapterView.OnItemClickListener {
    final PatientListActivity activity;

    public PatientItemClickListener(final PatientListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Position 0 is ignored. List position n maps to contact n - 1, so tapping position 3
        // opens contact 2.
        int index = position - 1;
        if (position == 0)
            return;
        if (index < 0)
            index = 0;
        String topicId = PatientListActivity.getContacts(activity).get(index).getLastTopicId();
        TbContact contact = PatientListActivity.getContacts(activity).get(
                index);

        // cache to local database
        TbContact storedContact = ChatDao.findContactByTypeAndId(
                contact.getType(), contact.getId());
        // A contact not yet stored is saved. For a stored contact whose last topic differs from
        // the list's, the new topic id is mapped to that contact in ContactHelper.topicContacts.
        if (storedContact == null) {
            ChatDao.saveContactIfNewer(contact);
        } else {
            if (!TextUtils.equals(topicId, storedContact.getLastTopicId())) {
                // update map cache
                ContactHelper.topicContacts
                        .put(topicId, contact);
            }
        }
        Intent intent = new Intent(PatientListActivity.getContext(activity),
                ChatActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("contactId", contact.getId());
        // recommendPatient is passed as the string "true", not as a boolean extra.
        intent.putExtra("recommendPatient", "true");
        activity.startActivity(intent);
    }
}
