/*
 * Forwards a tap on the days field to the owner's listener together with the days view.
 * setListener must have been called before the first tap.
 */
package unnamed;

import android.view.View;

/**
 * 用于响应用药天数点击事件，被{@link PrescriptionDrugItemView}使用。
 * 
 */
class DaysClickListener implements View.OnClickListener {

	/**
	 * 处方药物条目View。
	 */
	final PrescriptionDrugItemView owner;

	DaysClickListener(PrescriptionDrugItemView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.listener.onDaysClick(owner.daysView);
	}

}
