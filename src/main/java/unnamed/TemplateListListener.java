package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionTemplateActivity;
import com.cyvodex.ruyi.model.PrescriptionTemplate;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用药建议模版列表的应答：填充列表，没有模版时显示提示。
 */
public class TemplateListListener extends ApiClient.DefaultRequestListener {
	final PrescriptionTemplateActivity activity;
	String message;
	ArrayList<PrescriptionTemplate> templates;

	public TemplateListListener(PrescriptionTemplateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String result) throws JSONException {
		JSONObject json = new JSONObject(result);
		message = json.optString("message");
		if ("OK".equalsIgnoreCase(message)) {
			templates = GsonUtils.createDefaultGson().fromJson(json.optString("result"),
					new PrescriptionTemplateListToken(this).getType());
		}
	}

	@Override
	public void processData(String result) {
		if (!"OK".equalsIgnoreCase(message)) {
			return;
		}
		if (templates == null) {
			templates = new ArrayList<PrescriptionTemplate>();
		}
		PrescriptionTemplateActivity.setTemplates(activity, templates);
		PrescriptionTemplateActivity.setAdapter(activity, new PrescriptionTemplateAdapter(activity, templates));
		PrescriptionTemplateActivity.getListView(activity).setAdapter(PrescriptionTemplateActivity.getAdapter(activity));
		if (templates.size() > 0) {
			PrescriptionTemplateActivity.getPromptLayout(activity).setVisibility(View.GONE);
			PrescriptionTemplateActivity.getListView(activity).setVisibility(View.VISIBLE);
		} else {
			PrescriptionTemplateActivity.getPromptLayout(activity).setVisibility(View.VISIBLE);
			PrescriptionTemplateActivity.getListView(activity).setVisibility(View.GONE);
		}
	}
}
