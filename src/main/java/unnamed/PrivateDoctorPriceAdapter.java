/*
 * Price-choice dialog for the private doctor service, built by ClinicServiceDataCallback over the
 * activity's privateDoctorCodes list.
 */
package unnamed;

import android.content.Context;

import com.cyvodex.ruyi.model.CodeName;

import java.util.List;

class PrivateDoctorPriceAdapter extends ListSelectDialog<CodeName> {
    private final ClinicServiceDataCallback callback;
    PrivateDoctorPriceAdapter(ClinicServiceDataCallback callback, Context context, String title, List<CodeName> items, List appendingItems) {
        super(context, title, items, appendingItems);
        this.callback = callback;
    }

    /**
     * The last privateDoctorCodes entry opens price input. Any other entry writes its name into
     * selfDoctorPriceEdit.
     */
    @Override
    public void onItemSelected(CodeName selected, String title, int position) {
        // The size of privateDoctorCodes is read at selection time, so that list must be set then.
        // With four options, position 3 focuses selfDoctorPriceEdit for a custom price, and
        // positions 0 to 2 fill it in.
        if (position == callback.activity.privateDoctorCodes.size() - 1) {
            callback.activity.setEditFocus(callback.activity.selfDoctorPriceEdit, true);
        } else {
            callback.activity.selfDoctorPriceEdit.setText(selected.getName());
        }
    }
}
