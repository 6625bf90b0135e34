/*
 * Price-choice dialog for telephone consultation, built by ClinicServiceDataCallback over the
 * activity's phoneConsultCodes list.
 */
package unnamed;

import android.content.Context;

import com.cyvodex.ruyi.model.CodeName;

import java.util.List;

class PhoneConsultPriceAdapter extends ListSelectDialog<CodeName> {
    private final ClinicServiceDataCallback callback;
    PhoneConsultPriceAdapter(ClinicServiceDataCallback callback, Context context, String title, List<CodeName> items, List appendingItems) {
        super(context, title, items, appendingItems);
        this.callback = callback;
    }

    /**
     * The last phoneConsultCodes entry opens price input. Any other entry writes its name into
     * telephonePriceEdit.
     */
    @Override
    public void onItemSelected(CodeName selected, String title, int position) {
        // The size of phoneConsultCodes is read at selection time, so that list must be set then.
        // With four options, position 3 focuses telephonePriceEdit for a custom price, and
        // positions 0 to 2 fill it in.
        if (position == callback.activity.phoneConsultCodes.size() - 1) {
            callback.activity.setEditFocus(callback.activity.telephonePriceEdit, true);
        } else {
            callback.activity.telephonePriceEdit.setText(selected.getName());
        }
    }
}
