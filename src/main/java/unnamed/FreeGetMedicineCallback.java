/*
 * Handles the reply to a free-medicine application submit. On "OK" it opens the success screen
 * with the new applyId, the chosen or typed medicine name and the donation id, then marks this
 * form RESULT_OK and closes it. Any other message, or any exception while parsing, clears the
 * submitting flag and shows a toast: the server's messageContent for a non-OK reply, or a fixed
 * string resource for an exception.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugGetSuccessActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.FreeGetMedicineActivity;

import org.json.JSONObject;

public class FreeGetMedicineCallback extends ApiClient.JsonResponseHandler {
	final FreeGetMedicineActivity activity;

	public FreeGetMedicineCallback(FreeGetMedicineActivity freeGetMedicineActivity) {
		this.activity = freeGetMedicineActivity;
	}

	@Override
	public void processData(String json) {
		try {
			JSONObject response = new JSONObject(json);
			if ("OK".equals(response.optString("message"))) {
				JSONObject result = response.optJSONObject("result");
				Intent intent = new Intent(activity, DrugGetSuccessActivity.class);
				// Without a result object, the intent carries no applyId extra.
				if (result != null) {
					intent.putExtra("applyId", result.optString("applyId") + "");
				}
				// A picked medicine supplies both its id and its remark as the name; without one,
				// only the name typed into the edit field is sent.
				if (FreeGetMedicineActivity.getMedicine(activity) != null) {
					intent.putExtra("medicineId", FreeGetMedicineActivity.getMedicine(activity).getId());
					intent.putExtra("medicineName", FreeGetMedicineActivity.getMedicine(activity).getRemark());
				} else {
					intent.putExtra("medicineName", FreeGetMedicineActivity.getMedicineNameEdit(activity).getText().toString());
				}
				intent.putExtra("donationId", FreeGetMedicineActivity.getDonationId(activity));
				activity.startActivityForResult(intent, 1111);
				// The result is set and the form finished after starting the next screen, so the
				// caller that opened this form sees RESULT_OK.
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
			} else {
				FreeGetMedicineActivity.setSubmitting(activity, false);
				activity.showToast(response.optString("messageContent"));
			}
		} catch (Exception e) {
			FreeGetMedicineActivity.setSubmitting(activity, false);
			activity.showToast(R.string.MSGE0016);
		}
	}

}
