/*
 * Gson type token for a list of MedicineApplyEx; DonationDetailHandler uses it to parse the
 * applyList field.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.MedicineApplyEx;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ApplyListType extends TypeToken<List<MedicineApplyEx>> {
    final DonationDetailHandler parent;

    ApplyListType(DonationDetailHandler parent) {
        this.parent = parent;
    }
}
