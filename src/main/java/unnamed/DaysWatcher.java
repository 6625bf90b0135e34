/*
 * Copies typed text into the drug's days only while the owner is editing. It then calls the base
 * watcher, which notifies the listener's onAddDrug.
 */
package unnamed;

class DaysWatcher extends PrescriptionDrugItemView.DrugTextWatcher {
	final PrescriptionDrugItemView owner;

	DaysWatcher(PrescriptionDrugItemView owner) {
		// owner.super() supplies the enclosing PrescriptionDrugItemView that the inner
		// DrugTextWatcher needs.
		owner.super();
		this.owner = owner;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (owner.isEditing()) {
			owner.drug.setDays(s.toString());
		}
		super.onTextChanged(s, start, before, count);
	}
}
