/*
 * Confirm handler for sending a doctor's card. It returns the contact's id as a string and the
 * contact's name with result code 515, then closes the activity. Cancel does nothing here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChooseDoctorCardActivity;
import com.cyvodex.ruyi.model.ex.PhoneContact;

public class DoctorCardSendListener implements DialogHelper.DialogListener{
		final ChooseDoctorCardActivity activity;
		final PhoneContact contact;
		
		public DoctorCardSendListener(ChooseDoctorCardActivity activity,PhoneContact contact) {
			this.activity=activity;
			this.contact=contact;
		}
	
	@Override
	public void onConfirm(View view) {
		activity.setResult(515,new Intent().putExtra("id", contact.getId()+"").putExtra("name", contact.getName()));
		activity.finish();
		
	}
	@Override
	public void onCancel(View view) {
	}

}
