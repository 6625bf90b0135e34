/*
 * Handles a label-screen reply that only decides where to go next. An ERR message shows
 * messageContent as a toast and keeps the screen open. Otherwise the label flag selects the next
 * activity and this one finishes.
 */
package unnamed;

import android.content.Intent;

import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.ExamineActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LabelNavigateCallback extends ApiClient.DefaultRequestListener {

	final SelectLabelActivity activity;

	public LabelNavigateCallback(SelectLabelActivity activity) {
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
				// Flag "1" opens ExamineActivity, "0" opens nothing, and any other value opens
				// MainActivity. Unlike LabelChangeCallback, no result code or preference is set.
				if ("1".equals(activity.getLabelFlag())) {
					Intent intent = new Intent(activity, ExamineActivity.class);
					activity.startActivity(intent);
				} else if (!"0".equals(activity.getLabelFlag())) {
					Intent intent = new Intent(activity, MainActivity.class);
					activity.startActivity(intent);
				}
				activity.finish();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
