/*
 * Forwards a tap on the drug name to the owner's listener, passing the name view so the callback
 * knows which field to fill later.
 */
package unnamed;

import android.view.View;

/**
 * 用于响应处方药物名称点击事件，被{@link PrescriptionDrugItemView}使用。
 * 
 */
class DrugNameClickListener implements View.OnClickListener {

	/**
	 * 处方药物条目View。
	 */
	final PrescriptionDrugItemView owner;

	DrugNameClickListener(PrescriptionDrugItemView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.listener.onDrugNameClick(owner.drugNameView);
	}

}
