package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionEditActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionTemplateActivity;
import com.cyvodex.ruyi.model.PrescriptionTemplate;

/**
 * 点击模版：选择模式（type为"3"）返回模版id，否则打开该模版编辑。
 */
public class PrescriptionTemplateItemClickListener implements AdapterView.OnItemClickListener {
	final PrescriptionTemplateActivity activity;

	public PrescriptionTemplateItemClickListener(PrescriptionTemplateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PrescriptionTemplate template = PrescriptionTemplateActivity.getTemplates(activity).get(position);
		if ("3".equals(PrescriptionTemplateActivity.getType(activity))) {
			activity.setResult(Activity.RESULT_OK, new Intent().putExtra("id", String.valueOf(template.getId())));
			activity.finish();
		} else {
			activity.startActivity(new Intent(activity, PrescriptionEditActivity.class).putExtra("type", "1")
					.putExtra("id", String.valueOf(template.getId())));
		}
	}
}
