/*
 * Handles the response to saving clinic service settings. On an OK message it copies the four open
 * flags and four prices from the submitted DoctorEx into the doctor from AppConfig.loadDoctor().
 * It then either prompts for a missing schedule time or finishes the activity. Any other message
 * leaves the activity open.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.ClinicServiceActivity;
import com.cyvodex.ruyi.model.ex.DoctorEx;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient.DefaultRequestListener;

public class ServiceSettingsSaveCallback extends DefaultRequestListener {

	final ClinicServiceActivity activity;
	final DoctorEx doctor;

	String message;

	public ServiceSettingsSaveCallback(ClinicServiceActivity activity, DoctorEx doctor) {
		this.activity = activity;
		this.doctor = doctor;
	}

	@Override
	public void parseJsonData(String responseString) throws JSONException {
		// getString throws JSONException when message is absent, whereas the other callbacks use
		// optString.
		message = new JSONObject(responseString).getString("message");
	}

	@Override
	public void processData(String result) {
		if ("OK".equalsIgnoreCase(message)) {
			AppConfig.loadDoctor().setImageTextServiceOpen(doctor.getImageTextServiceOpen());
			AppConfig.loadDoctor().setPhoneConsultServiceOpen(doctor.getPhoneConsultServiceOpen());
			AppConfig.loadDoctor().setSelfDoctorServiceOpen(doctor.getSelfDoctorServiceOpen());
			AppConfig.loadDoctor().setOutpatientServiceOpen(doctor.getOutpatientServiceOpen());
			AppConfig.loadDoctor().setImageTextPrice(doctor.getImageTextPrice());
			AppConfig.loadDoctor().setPhoneConsultPrice(doctor.getPhoneConsultPrice());
			AppConfig.loadDoctor().setSelfDoctorPrice(doctor.getSelfDoctorPrice());
			AppConfig.loadDoctor().setOutpatientPrice(doctor.getOutpatientPrice());
			// Phone consultation is checked first. If it is on with no doctorTime and no returned
			// time setting, confirming the prompt acts as a tap on telephoneTimeView. Only
			// otherwise is the outpatient case checked, whose confirmation taps clinicTimeView.
			if (activity.phoneConsultToggle.isChecked() && activity.doctorTime == null && !activity.telephoneReturned) {
				DialogHelper.showMenuConfirm(activity, null, activity.getResources().getText(R.string.ClinicServiceActivity018).toString(), "", "我知道了", new ServicePriceDialogAction(this));
			} else if (activity.outpatientToggle.isChecked() && activity.outpatientTime == null && !activity.reserveReturned) {
				DialogHelper.showMenuConfirm(activity, null, activity.getResources().getText(R.string.ClinicServiceActivity0024).toString(), "", "我知道了", new ServiceExitDialogAction(this));
			} else {
				activity.finish();
			}
		}
	}
}
