/*
 * On tap, copies the three text fields into the doctor record from AppConfig.loadDoctor(), then
 * calls the activity's submit. Submit runs only after all three setters.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.PerfectAuthenticationActivity;

public class PerfectAuthClickListener implements View.OnClickListener {

	final PerfectAuthenticationActivity activity;

	public PerfectAuthClickListener(PerfectAuthenticationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AppConfig.loadDoctor().setGoodAndClinics(PerfectAuthenticationActivity.getSpecialtyEdit(activity).getText().toString());
		AppConfig.loadDoctor().setMedicalEducation(PerfectAuthenticationActivity.getEducationEdit(activity).getText().toString());
		AppConfig.loadDoctor().setAcademicResearch(PerfectAuthenticationActivity.getPrizeEdit(activity).getText().toString());
		PerfectAuthenticationActivity.invokeSubmit(activity);
	}

}
