/*
 * Gson type token for List<Medicine>; getType() supplies the full generic type so a medicine array
 * can be parsed.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.home.CommonMedicinesListActivity;
import com.cyvodex.ruyi.model.Medicine;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MedicinesTypeToken extends TypeToken<List<Medicine>> {
    final CommonMedicinesListActivity activity;

    public MedicinesTypeToken(CommonMedicinesListActivity activity) {
        this.activity = activity;
    }
}
