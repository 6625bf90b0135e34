package unnamed;

import com.cyvodex.ruyi.model.ex.MedicineApplyEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ApplyListTypeToken extends TypeToken<ArrayList<MedicineApplyEx>> {
    final DonerListCallback callback;

    ApplyListTypeToken(DonerListCallback callback) {
        this.callback = callback;
    }
}
