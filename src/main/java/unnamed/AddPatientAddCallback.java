/*
 * Reacts to a finished contact add on the add-patient screen. It copies the contact's new add
 * status onto the patient at the position given at construction, redraws the list, and then
 * returns whatever the base callback returns.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.contact.AddPatientActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;

public class AddPatientAddCallback extends ContactManager.NoOpCallback {
    final AddPatientActivity.PatientAdapter adapter;
    final Integer position;

    public AddPatientAddCallback(
            AddPatientActivity.PatientAdapter adapter, Integer position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean interceptAdd(ContactEx contactEx, TbReply msg) {
        AddPatientActivity.getPatients(adapter.activity).get(position)
                .setAddStatus(contactEx.getAddStatus());
        adapter.notifyDataSetChanged();
        return super.interceptAdd(contactEx, msg);
    }
}
