/*
 * Handles the template-name input dialog. A real name closes the keyboard and saves the drugs
 * under that name. Cancel, or text equal to the prompt, clears the activity's template.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionEditActivity;
import com.cyvodex.ruyi.model.PrescriptionTemplate;

import java.util.List;

public class PrescriptionTemplateSaveCallback implements InputDialog.InputListener {

	final PrescriptionEditActivity activity;
	final List drugs;

	public PrescriptionTemplateSaveCallback(PrescriptionEditActivity activity, List drugs) {
		this.activity = activity;
		this.drugs = drugs;
	}

	@Override
	public void onConfirm(String text) {
		// Text matching the prompt string counts as no name entered.
		if (!StringUtils.isEqual(text, "请输入用药建议模板名")) {
			activity.closeInput();
			PrescriptionEditActivity.saveTemplate(activity, text, drugs);
		} else {
			activity.showToast("请输入用药建议模板名！");
			// The cast selects the setTemplate overload that takes a PrescriptionTemplate.
			PrescriptionEditActivity.setTemplate(activity, (PrescriptionTemplate) null);
		}
	}

	@Override
	public void onCancel() {
		activity.closeInput();
		PrescriptionEditActivity.setTemplate(activity, (PrescriptionTemplate) null);
	}

}
