package unnamed;

import android.content.Context;

import com.cyvodex.ruyi.model.CodeName;

import java.util.List;

class OutpatientPriceAdapter extends ItemSelectDialog<CodeName> {
    private final ClinicServiceDataCallback cd;
    OutpatientPriceAdapter(ClinicServiceDataCallback cd, Context context, String title, List<CodeName> items, List appendingItems) {
        super(context, title, items, appendingItems);
        this.cd = cd;
    }

    /**
     * The last outpatientCodes entry opens price input. Any other entry writes its name into
     * setting_price4.
     */
    @Override
    public void onItemSelected(CodeName selected, String title, int position) {
        if (position == cd.activity.outpatientCodes.size() - 1) {
            cd.activity.showPriceInput(cd.activity.setting_price4, true);
        } else {
            cd.activity.setting_price4.setText(selected.getName());
        }
    }

}
