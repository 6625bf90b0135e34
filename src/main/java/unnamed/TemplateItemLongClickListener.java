package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionTemplateActivity;

/**
 * 长按模版：确认后删除。
 */
public class TemplateItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final PrescriptionTemplateActivity activity;

	public TemplateItemLongClickListener(PrescriptionTemplateActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
		DialogHelper.showTextConfirm(activity, "确定要删除当前模版吗？", "确定", "取消", new DialogHelper.DialogListenerAdapter() {
			@Override
			public void onConfirm(View v) {
				PrescriptionTemplateActivity.deleteTemplate(activity, position);
			}
		});
		return true;
	}
}
