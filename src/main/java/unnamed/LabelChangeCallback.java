/*
 * Handles the server reply to saving the doctor's labels. A reply whose message starts with ERR
 * only shows messageContent as a toast. Any other reply lets the label flag pick the next screen,
 * records the change in a per-doctor preference and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.ExamineActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LabelChangeCallback extends ApiClient.DefaultRequestListener {

	final SelectLabelActivity activity;

	public LabelChangeCallback(SelectLabelActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean onFailure(Throwable error, String content) {
		return false;
	}

	@Override
	public void processData(String content) {
		try {
			JSONObject jsonObject = new JSONObject(content);
			String msg = jsonObject.optString("message");
			if (msg.startsWith("ERR")) {
				msg = jsonObject.optString("messageContent");
				activity.showToast(msg);
			} else {
				// Flag "1" opens ExamineActivity without setting a result. Flag "0" only sets
				// RESULT_OK. Any other value, null included, opens MainActivity and also sets
				// RESULT_OK.
				if ("1".equals(activity.getLabelFlag())) {
					Intent intent = new Intent(activity, ExamineActivity.class);
					activity.startActivity(intent);
				} else {
					if (!"0".equals(activity.getLabelFlag())) {
						Intent intent = new Intent(activity, MainActivity.class);
						activity.startActivity(intent);
					}
					activity.setResult(Activity.RESULT_OK);
				}
				// The key is tag_changed followed by the loaded doctor's id, e.g. tag_changed42
				// for id 42.
				AppStorageUtil.setPref("tag_changed"+AppConfig.loadDoctor().getId(), "true");
				activity.finish();
			}
		} catch (JSONException e) {
			// A reply that is not valid JSON only prints the stack trace, and the activity stays
			// open.
			e.printStackTrace();
		}
	}
}
