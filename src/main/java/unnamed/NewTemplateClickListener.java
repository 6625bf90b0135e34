package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionEditActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionTemplateActivity;

/**
 * “新建”按钮：打开用药建议编辑界面新建模版。
 */
public class NewTemplateClickListener implements View.OnClickListener {
	final PrescriptionTemplateActivity activity;

	public NewTemplateClickListener(PrescriptionTemplateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, PrescriptionEditActivity.class).putExtra("type", "1"));
	}
}
