/*
 * Per-item listener that connects one drug row to the prescription activity. It keeps a blank row
 * at the end of the list, starts the drug search, and opens the days popup for its item.
 */
package unnamed;

import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionEditActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.SearchDrugActivity;
import com.cyvodex.ruyi.model.TemplateDrug;

/**
 * 处理药物条目的新增、删除及点击事件。
 *
 */
public class PrescriptionDrugItemCallback implements PrescriptionDrugItemView.DrugItemListener {

	final PrescriptionEditActivity activity;
	final PrescriptionDrugItemView item;

	public PrescriptionDrugItemCallback(PrescriptionEditActivity activity, PrescriptionDrugItemView item) {
		this.activity=activity;
		this.item=item;
	}

	@Override
	public void onDelete() {
		// The last row is the blank entry row and cannot be deleted: with 3 items, the item at
		// position 2 returns here.
		if (item.getPosition() == PrescriptionEditActivity.getDrugItems(activity).size() - 1) {
			return;
		}
		PrescriptionEditActivity.removeDrugItem(activity, item);
	}

	@Override
	public void onAddDrug() {
		// A text change in the last row appends a new blank TemplateDrug, so an empty row stays at
		// the end. With 2 items, editing position 1 adds a third.
		if (item.getPosition() == PrescriptionEditActivity.getDrugItems(activity).size() - 1) {// 最后一条
			PrescriptionEditActivity.addDrugItem(activity, new TemplateDrug());// 在最后面再添加一条“空”的药物记录
			PrescriptionEditActivity.refreshDrugList(activity);
		}
	}

	@Override
	public void onDrugNameClick(final TextView drugNameView) {
		// 500毫秒内的重复点击不处理
		if (PrescriptionEditActivity.getLastClickTime() + 500L < System.currentTimeMillis()) {
			// The pending view must be set before the intent is built, because the extra reads its
			// text back through getDrugNameView.
			PrescriptionEditActivity.setPendingDrugNameView(activity, drugNameView);
			activity.startActivityForResult(
				new Intent(activity,
					SearchDrugActivity.class)
					.putExtra("drugNameTv",
						PrescriptionEditActivity.getDrugNameView(activity).getText()
							.toString()), 999);
			// The current item is recorded so the search result returned under request code 999
			// can be applied to this row.
			PrescriptionEditActivity.setCurrentDrugItem(activity, item);
		}
		// The timestamp is updated even for skipped taps, so a run of rapid taps keeps extending
		// the 500 ms quiet window.
		PrescriptionEditActivity.setLastClickTime(System.currentTimeMillis());
	}

	@Override
	public void onDaysClick(final TextView daysView) {
		// Input is closed and the current item set before the popup is shown, so a picked day
		// count goes to this row.
		activity.closeInput();
		PrescriptionEditActivity.setCurrentDrugItem(activity, item);
		PrescriptionEditActivity.getPopupWindow(activity).showAtLocation(daysView,
			Gravity.BOTTOM, 0, 0);
	}
}
