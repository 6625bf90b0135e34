package unnamed;

import android.content.Context;

import com.cyvodex.ruyi.model.CodeName;

import java.util.List;

class PhoneConsultPriceAdapter extends ListSelectDialog<CodeName> {
    private final ClinicServiceDataCallback cd;
    PhoneConsultPriceAdapter(ClinicServiceDataCallback cd, Context context, String title, List<CodeName> items, List appendingItems) {
        super(context, title, items, appendingItems);
        this.cd = cd;
    }

    /**
     * The last phoneConsultCodes entry opens price input. Any other entry writes its name into
     * telephonePriceEdit.
     */
    @Override
    public void onItemSelected(CodeName selected, String title, int position) {
        if (position == cd.activity.phoneConsultCodes.size() - 1) {
            cd.activity.setEditFocus(cd.activity.telephonePriceEdit, true);
        } else {
            cd.activity.telephonePriceEdit.setText(selected.getName());
        }
    }
}
