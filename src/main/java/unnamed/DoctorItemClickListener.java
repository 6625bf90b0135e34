/*
 * Handles a tap on a row of the doctor search results. It records the tapped position in the
 * activity and reads the matching ContactGroupEx back from the activity's doctor list. It then
 * opens either the chat screen for that doctor or the doctor's clinic information page.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchDoctorActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

public class DoctorItemClickListener implements AdapterView.OnItemClickListener {
    final SearchDoctorActivity activity;

    public DoctorItemClickListener(SearchDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is stored before the lookup, and the lookup reads it back, so the
        // activity's selection always matches the row that was opened.
        SearchDoctorActivity.setSelectedPosition(this.activity, position);
        ContactGroupEx group = SearchDoctorActivity.getDoctorList(this.activity).get(
                SearchDoctorActivity.getSelectedPosition(this.activity));
        // An added doctor whose contact is not stored locally gets the clinic page as well.
        TbContact contact = ChatDao.findContactByTypeAndId(
                group.getAccountType(), String.valueOf(group.getAccountId()));
        // Chat opens only when addStatus is exactly the string "1" and ChatDao found a local
        // contact. Any other status, or a null contact, falls through to the clinic page.
        if ("1".equals(group.getAddStatus()) && contact != null) {
            Intent toChat = new Intent(SearchDoctorActivity.getActivityContext(this.activity),
                    ChatActivity.class);
            // The chat screen gets the contact's last topic id and contact id, and BACK_TO_HOME is
            // passed as the string "true", not as a boolean.
            toChat.putExtra("topicId", contact.getLastTopicId());
            toChat.putExtra("contactId", contact.getId());
            toChat.putExtra("BACK_TO_HOME", "true");
            this.activity.startActivity(toChat);
        } else {
            // The whole ContactGroupEx goes in the bundle as a Serializable under "doctor", so the
            // clinic page receives the group object itself rather than its id.
            Bundle bundle = new Bundle();
            bundle.putSerializable("doctor", group);
            this.activity.startActivity(new Intent(this.activity,
                    DoctorClinicInformationActivity.class).putExtras(bundle));
        }
    }
}
