/*
 * Row click handler made by SearchDrugAdapter for one medicine; on click it passes that medicine
 * to the adapter's remind listener.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbMedicine;

class DrugRemindClickListener implements View.OnClickListener {
    final SearchDrugAdapter adapter;
    final TbMedicine medicine;
    DrugRemindClickListener(SearchDrugAdapter adapter,TbMedicine medicine) {
        this.adapter = adapter;
        this.medicine = medicine;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so a listener set after the row was bound still
        // receives the event.
        adapter.listener.onRemind(medicine);
    }
}
