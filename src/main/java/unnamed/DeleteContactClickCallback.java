/*
 * Dialog listener whose confirm action asks the clinic information activity to delete the current
 * contact; other dialog events keep the adapter's behaviour.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

public class DeleteContactClickCallback extends DialogHelper.DialogListenerAdapter {
	final DoctorClinicInformationActivity activity;
	
	public DeleteContactClickCallback(DoctorClinicInformationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onConfirm(View v) {
		activity.deleteContactOf();
	}
}
