/*
 * Gson type token for a list of MedicineApplyEx; DonationDetailHandler uses it to parse the
 * applyMedicineDetail field.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.MedicineApplyEx;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ApplyMedicineListType extends TypeToken<List<MedicineApplyEx>> {
    final DonationDetailHandler parent;

    ApplyMedicineListType(DonationDetailHandler parent) {
        this.parent = parent;
    }
}
