package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.ui.activity.account.integral.IntegralReceiveSuccessActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.IntegralTaskActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to claiming a task's prize: OK marks a task done and shows the credits-received page
 * (type 1, a task); otherwise the answer's text is shown.
 */
public class TaskPrizeCallback extends ApiClient.DefaultRequestListener {
	final IntegralTaskActivity.TaskActionListener listener;

	public TaskPrizeCallback(IntegralTaskActivity.TaskActionListener listener) {
		this.listener = listener;
	}

	@Override
	public void parseJsonData(String result) throws JSONException {
		JSONObject json = new JSONObject(result);
		Context context = IntegralTaskActivity.getContext(listener);
		if ("OK".equalsIgnoreCase(json.optString("message"))) {
			if (context instanceof IntegralTaskActivity) {
				IntegralTaskActivity.setHasCompletedTask((IntegralTaskActivity) context, true);
			}
			JSONObject data = json.optJSONObject("result");
			String integral = data == null ? json.optString("integral") : data.optString("integral");
			Intent intent = new Intent(context, IntegralReceiveSuccessActivity.class);
			intent.putExtra("type", 1);
			intent.putExtra("count", integral);
			context.startActivity(intent);
		} else {
			Toast.makeText(context, json.optString("messageContent"), Toast.LENGTH_SHORT).show();
		}
	}
}
