package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.integral.IntegralTaskActivity;
import com.cyvodex.ruyi.model.ex.IntegralTaskEx;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the task list from the "result" array of an OK answer.
 */
public class TaskListCallback extends ApiClient.DefaultRequestListener {
	final IntegralTaskActivity activity;

	public TaskListCallback(IntegralTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String result) throws JSONException {
		JSONObject json = new JSONObject(result);
		if (!"OK".equalsIgnoreCase(json.optString("message"))) {
			return;
		}
		List<IntegralTaskEx> tasks = GsonUtils.createDefaultGson().fromJson(json.getString("result"),
				new TypeToken<List<IntegralTaskEx>>() {
				}.getType());
		if (tasks != null) {
			IntegralTaskActivity.setTaskList(activity, tasks);
			IntegralTaskActivity.getTaskAdapter(activity).notifyDataSetChanged();
		}
	}
}
