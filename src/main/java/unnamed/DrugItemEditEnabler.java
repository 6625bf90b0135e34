/*
 * Switches an item into editing mode when run. Until then its text watchers ignore changes, so the
 * text set during initView is not written back into the drug.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionEditActivity;

/**
 * 开启药物条目的编辑状态。
 *
 */
public class DrugItemEditEnabler implements Runnable {

	final PrescriptionEditActivity activity;
	final PrescriptionDrugItemView item;

	public DrugItemEditEnabler(PrescriptionEditActivity activity, PrescriptionDrugItemView item) {
		this.activity=activity;
		this.item=item;
	}

	@Override
	public void run() {
		item.setEditing(true);
	}

}
