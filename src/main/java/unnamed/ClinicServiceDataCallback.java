/*
 * Parses the clinic service configuration response into ClinicServiceActivity fields, then builds
 * four price-selection dialogs from those fields. parseJsonData fills the four CodeName option
 * lists, plus doctorTime and outpatientTime. processData gives each list to its own adapter, so it
 * relies on the lists that parsing stored on the activity.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.OutPatientReserve;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.ClinicServiceActivity;
import com.cyvodex.ruyi.model.DoctorTime;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient.DefaultRequestListener;

public class ClinicServiceDataCallback extends DefaultRequestListener {

	final ClinicServiceActivity activity;

	public ClinicServiceDataCallback(ClinicServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String responseString) throws JSONException {
		JSONObject response = new JSONObject(responseString);
		Gson gson = GsonUtils.createDefaultGson();
		// A missing result object makes getJSONObject throw JSONException before any activity
		// field is assigned.
		JSONObject result = response.getJSONObject("result");
		// The keys are the Chinese service names in the response, and each value is a JSON array
		// string that Gson reads as a List<CodeName>.
		activity.imageTextCodes = gson.fromJson(result.optString("图文咨询"), new ImageTextCodeTypeToken(this).getType());
		activity.phoneConsultCodes = gson.fromJson(result.optString("电话咨询"), new PhoneConsultCodeTypeToken(this).getType());
		activity.privateDoctorCodes = gson.fromJson(result.optString("私人医生"), new PrivateDoctorCodeTypeToken(this).getType());
		activity.outpatientCodes = gson.fromJson(result.optString("门诊预约"), new OutpatientCodeTypeToken(this).getType());
		// Both time objects are optional. getString throws when a key is absent, and the catch
		// sets the field to null; ServiceSettingsSaveCallback later checks for that null.
		try {
			String doctorTimeStr = result.getString("doctorTime");
			activity.doctorTime = gson.fromJson(String.valueOf(doctorTimeStr), DoctorTime.class);
		} catch (JSONException e) {
			activity.doctorTime = null;
		}
		try {
			String outpatientTimeStr = result.getString("outpatientTime");
			activity.outpatientTime = gson.fromJson(String.valueOf(outpatientTimeStr), OutPatientReserve.class);
		} catch (JSONException e) {
			activity.outpatientTime = null;
		}

	}

	@Override
	public void processData(String result) {
		// Each dialog receives this callback, so its selection handler can reach the activity and
		// compare the chosen position with the matching code list.
		activity.imageTextDialog = new ImageTextPriceAdapter(this, activity, "请设定图文咨询服务价格", activity.imageTextCodes, null);
		activity.telephoneDialog = new PhoneConsultPriceAdapter(this, activity, "请设定电话咨询服务价格", activity.phoneConsultCodes, null);
		activity.selfDoctorDialog = new PrivateDoctorPriceAdapter(this, activity, "请设定私人医生服务价格", activity.privateDoctorCodes, null);
		activity.outpatientDialog = new OutpatientPriceAdapter(this, activity, "请设定门诊预约价格", activity.outpatientCodes, null);
	}
}
