package unnamed;

import android.content.Context;

import com.cyvodex.ruyi.model.CodeName;

import java.util.List;

class OutpatientPriceAdapter extends ListSelectDialog<CodeName> {
    private final ClinicServiceDataCallback cd;
    OutpatientPriceAdapter(ClinicServiceDataCallback cd, Context context, String title, List<CodeName> items, List appendingItems) {
        super(context, title, items, appendingItems);
        this.cd = cd;
    }

    /**
     * The last outpatientCodes entry opens price input. Any other entry writes its name into
     * clinicPriceEdit.
     */
    @Override
    public void onItemSelected(CodeName selected, String title, int position) {
        if (position == cd.activity.outpatientCodes.size() - 1) {
            cd.activity.setEditFocus(cd.activity.clinicPriceEdit, true);
        } else {
            cd.activity.clinicPriceEdit.setText(selected.getName());
        }
    }

}
