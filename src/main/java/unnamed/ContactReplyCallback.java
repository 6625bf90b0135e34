/*
 * A ContactManager callback tied to the clinic information activity. Its interceptAdd passes the
 * contact group and reply to the NoOpCallback implementation unchanged, so it returns whatever
 * that base decides.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

public class ContactReplyCallback extends ContactManager.NoOpCallback {
	final DoctorClinicInformationActivity activity;
	
	public ContactReplyCallback(DoctorClinicInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean interceptAdd(ContactEx contactGroup, TbReply reply) {
		return super.interceptAdd(contactGroup, reply);
	}
}
