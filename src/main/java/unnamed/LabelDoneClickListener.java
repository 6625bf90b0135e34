/*
 * Confirm handler of a label-screen dialog. It calls the activity's ignore-setting-notify request
 * first, then saves the selected marks.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;

public class LabelDoneClickListener extends DialogHelper.DialogListenerAdapter
{

	final SelectLabelActivity activity;

	public LabelDoneClickListener(SelectLabelActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onConfirm(View view)
	{
		activity.callIgnoreSettingNotify();
		activity.callSaveMarks();
	}

}
