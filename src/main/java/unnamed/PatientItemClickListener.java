package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.PatientListActivity;

/**
 * Opens a chat with the tapped patient, first caching the contact locally.
 */
public class PatientItemClickListener implements AdapterView.OnItemClickListener {
    final PatientListActivity activity;

    public PatientItemClickListener(final PatientListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Position 0 never maps to a contact. Position n maps to contacts index n-1, so position 1
        // is the first contact.
        int indexs = position - 1;
        if (position == 0)
            return;
        if (indexs < 0)
            indexs = 0;
        String topicId = PatientListActivity.getContacts(activity).get(indexs).getLastTopicId();
        TbContact contact = PatientListActivity.getContacts(activity).get(
                indexs);

        // cache to local database
        TbContact contact2 = ChatDao.findContactByTypeAndId(
                contact.getType(), contact.getId());
        // An unstored contact is saved. For a stored one whose last topic differs, only the
        // in-memory topicContacts map gets the new topic id; the database is not updated.
        if (contact2 == null) {
            ChatDao.saveContactIfNewer(contact);
        } else {
            if (!TextUtils.equals(topicId, contact2.getLastTopicId())) {
                // update map cache
                ContactHelper.topicContacts
                        .put(topicId, contact);
            }
        }
        Intent intent = new Intent(PatientListActivity.getContext(activity),
                ChatActivity.class);
        // The chat receives topicId, contactId, and recommendPatient as the string "true".
        intent.putExtra("topicId", topicId);
        intent.putExtra("contactId", contact.getId());
        intent.putExtra("recommendPatient", "true");
        activity.startActivity(intent);
    }
}
