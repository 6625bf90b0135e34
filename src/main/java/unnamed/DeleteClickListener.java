/*
 * Forwards a tap on the delete row to the owner's listener onDelete. The listener must be set
 * first.
 */
package unnamed;

import android.view.View;

/**
 * 处理药物条目删除事件，被{@link PrescriptionDrugItemView}使用。
 * 
 */
class DeleteClickListener implements View.OnClickListener {

	/**
	 * 处方药物条目View
	 */
	final PrescriptionDrugItemView owner;

	DeleteClickListener(PrescriptionDrugItemView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.listener.onDelete();
	}

}
