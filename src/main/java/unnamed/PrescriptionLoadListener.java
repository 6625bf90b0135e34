package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionImagePreviewActivity;
import com.cyvodex.ruyi.model.Prescription;
import com.cyvodex.ruyi.model.TemplateDrug;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads a sent prescription (its advice and drugs) into the preview and draws it.
 */
public class PrescriptionLoadListener extends ApiClient.DefaultRequestListener {

	final PrescriptionImagePreviewActivity activity;
	Prescription prescription;
	ArrayList<TemplateDrug> drugs;

	public PrescriptionLoadListener(PrescriptionImagePreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String responseBody) throws JSONException {
		JSONObject json = new JSONObject(responseBody);
		// The prescription comes either as "prescription" with "drugs" beside it, or as the
		// (first) "result" record holding its own "drugs".
		if (!json.has("prescription")) {
			JSONArray results = json.optJSONArray("result");
			JSONObject record = results != null ? results.optJSONObject(0) : json.optJSONObject("result");
			if (record == null) {
				return;
			}
			json = new JSONObject().put("prescription", record).put("drugs", record.opt("drugs"));
		}
		Gson gson = GsonUtils.createDefaultGson();
		prescription = gson.fromJson(json.optString("prescription"), Prescription.class);
		drugs = gson.fromJson(json.optString("drugs"), new TypeToken<ArrayList<TemplateDrug>>() {
		}.getType());
	}

	@Override
	public void processData(String responseBody) {
		if (drugs != null) {
			PrescriptionImagePreviewActivity.setDrugs(activity, drugs);
		}
		if (prescription != null) {
			PrescriptionImagePreviewActivity.setCharge(activity, prescription.getDoctorAdvice());
		}
		PrescriptionImagePreviewActivity.buildBitmapOf(activity);
	}
}
