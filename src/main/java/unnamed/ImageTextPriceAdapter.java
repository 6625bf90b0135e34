package unnamed;

import android.content.Context;

import com.cyvodex.ruyi.model.CodeName;

import java.util.List;

class ImageTextPriceAdapter extends ListSelectDialog<CodeName> {
    private final ClinicServiceDataCallback callback;
    ImageTextPriceAdapter(ClinicServiceDataCallback callback, Context context, String title, List<CodeName> items, List appendingItems) {
        super(context, title, items, appendingItems);
        this.callback = callback;
    }

    /**
     * Position is compared with imageTextCodes at selection time, so that list must be set then.
     * Any other entry writes its name into imageTextPriceEdit.
     */
    @Override
    public void onItemSelected(CodeName selected, String title, int position) {
        // the last entry lets the doctor enter a price
        if (position == callback.activity.imageTextCodes.size() - 1) {
            callback.activity.setEditFocus(callback.activity.imageTextPriceEdit, true);
        } else {
            callback.activity.imageTextPriceEdit.setText(selected.getName());
        }
    }
}
