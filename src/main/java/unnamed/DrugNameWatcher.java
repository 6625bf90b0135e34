/*
 * Writes typed drug-name text into the item's drug only while editing. It then calls the base
 * watcher, which calls onAddDrug on the listener.
 */
package unnamed;

class DrugNameWatcher extends PrescriptionDrugItemView.DrugTextWatcher {

	final PrescriptionDrugItemView owner;

	DrugNameWatcher(PrescriptionDrugItemView owner) {
		owner.super();
		this.owner = owner;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (owner.isEditing()) {
			owner.drug.setDrugName(s.toString());
		}
		super.onTextChanged(s, start, before, count);
	}
}
