/*
 * Price-choice dialog for outpatient appointments, built by ClinicServiceDataCallback over the
 * activity's outpatientCodes list.
 */
package unnamed;

import android.content.Context;

import com.cyvodex.ruyi.model.CodeName;

import java.util.List;

class OutpatientPriceAdapter extends ListSelectDialog<CodeName> {
    private final ClinicServiceDataCallback callback;
    OutpatientPriceAdapter(ClinicServiceDataCallback callback, Context context, String title, List<CodeName> items, List appendingItems) {
        super(context, title, items, appendingItems);
        this.callback = callback;
    }

    /**
     * The last outpatientCodes entry opens price input. Any other entry writes its name into
     * clinicPriceEdit.
     */
    @Override
    public void onItemSelected(CodeName selected, String title, int position) {
        // The size of outpatientCodes is read at selection time, so that list must be set then.
        // With four options, position 3 focuses clinicPriceEdit for a custom price, and positions
        // 0 to 2 fill it in.
        if (position == callback.activity.outpatientCodes.size() - 1) {
            callback.activity.setEditFocus(callback.activity.clinicPriceEdit, true);
        } else {
            callback.activity.clinicPriceEdit.setText(selected.getName());
        }
    }

}
