/*
 * Handles the confirm button of the add-label dialog. It checks the selection limit and the typed
 * name, then appends a new checked custom mark to the activity's selected list, refreshes the
 * marks and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;
import com.cyvodex.ruyi.model.ex.MarkDataEx;

/**
 * 添加标签的确定事件
 */
public class AddLabelClickListener implements android.view.View.OnClickListener {

	public AddLabelClickListener(SelectLabelActivity activity, EditText input,
			Dialog dialog) {
		super();
		this.activity = activity;
		this.input = input;
		this.dialog = dialog;
	}

	final SelectLabelActivity activity;
	final EditText input;
	final Dialog dialog;

	@Override
	public void onClick(View v) {
		// size() > 19 means 20 or more labels are already selected, so with 20 selected the click
		// only shows the limit toast.
		if (activity.getSelectedMarks().size() > 19) {
			activity.showToast("最多可以选择20个标签!");
			return;
		}
		String labelName = String.valueOf(input.getText());
		if (!StringUtils.isEmpty(labelName)) {
			activity.hideInput(input);
			// A duplicate name is rejected after the keyboard is hidden, and the dialog stays open
			// so the user can edit it.
			if (activity.hasMark(labelName)) {
				activity.showToast("已添加此标签");
				return;
			}
			activity.getTitleText().setText("我的标签");
			// The new mark is type "4" and pre-checked. It is added to the selected list after
			// fetchMarks receives that list, and setChanged(true) marks the selection as modified.
			MarkDataEx item = new MarkDataEx();
			item.setType("4");
			item.setChecked(true);
			item.setName(labelName);
			activity.fetchMarks("", activity.getSelectedMarks(), 2);
			activity.getSelectedMarks().add(item);
			dialog.dismiss();
			activity.setChanged(true);

		} else {
			activity.showToast("请输入标签名!");
		}
	}

}
