package unnamed;

import android.content.Context;

import com.cyvodex.ruyi.model.CodeName;

import java.util.List;

class ImageTextPriceAdapter extends ListSelectDialog<CodeName> {
    private final ClinicServiceDataCallback cd;
    ImageTextPriceAdapter(ClinicServiceDataCallback cd, Context context, String title, List<CodeName> items, List appendingItems) {
        super(context, title, items, appendingItems);
        this.cd = cd;
    }

    /**
     * Position is compared with imageTextCodes at selection time, so that list must be set then.
     * Any other entry writes its name into imageTextPriceEdit.
     */
    @Override
    public void onItemSelected(CodeName selected, String title, int position) {
        // the last entry lets the doctor enter a price
        if (position == cd.activity.imageTextCodes.size() - 1) {
            cd.activity.setEditFocus(cd.activity.imageTextPriceEdit, true);
        } else {
            cd.activity.imageTextPriceEdit.setText(selected.getName());
        }
    }
}
