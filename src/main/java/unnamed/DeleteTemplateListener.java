package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionTemplateActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除用药建议模版的应答：成功时从列表中移除该模版。
 */
public class DeleteTemplateListener extends ApiClient.DefaultRequestListener {
	final PrescriptionTemplateActivity activity;
	final int position;
	String message;

	public DeleteTemplateListener(PrescriptionTemplateActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void parseJsonData(String result) throws JSONException {
		JSONObject json = new JSONObject(result);
		message = json.optString("message");
		if (!"OK".equalsIgnoreCase(message)) {
			activity.showToast(json.optString("messageContent"));
		}
	}

	@Override
	public void processData(String result) {
		if ("OK".equalsIgnoreCase(message)) {
			PrescriptionTemplateActivity.getTemplates(activity).remove(position);
			PrescriptionTemplateActivity.getAdapter(activity).notifyDataSetChanged();
		}
	}
}
