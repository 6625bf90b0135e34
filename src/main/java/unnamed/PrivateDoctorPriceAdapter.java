package unnamed;

import android.content.Context;

import com.cyvodex.ruyi.model.CodeName;

import java.util.List;

class PrivateDoctorPriceAdapter extends ListSelectDialog<CodeName> {
    private final ClinicServiceDataCallback cd;
    PrivateDoctorPriceAdapter(ClinicServiceDataCallback cd, Context context, String title, List<CodeName> items, List appendingItems) {
        super(context, title, items, appendingItems);
        this.cd = cd;
    }

    /**
     * The last privateDoctorCodes entry opens price input. Any other entry writes its name into
     * selfDoctorPriceEdit.
     */
    @Override
    public void onItemSelected(CodeName selected, String title, int position) {
        if (position == cd.activity.privateDoctorCodes.size() - 1) {
            cd.activity.setEditFocus(cd.activity.selfDoctorPriceEdit, true);
        } else {
            cd.activity.selfDoctorPriceEdit.setText(selected.getName());
        }
    }
}
