/*
 * Gson type token for a list of MedicineApplyEx; ReleaseApplyListHandler uses it to parse the
 * applyList field.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.MedicineApplyEx;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ReleaseApplyListType extends TypeToken<List<MedicineApplyEx>> {
    final ReleaseApplyListHandler parent;

    ReleaseApplyListType(ReleaseApplyListHandler parent) {
        this.parent = parent;
    }
}
