/*
 * Gson type token for ArrayList<TbContact>; getType() gives the generic type needed to parse
 * contact arrays.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonMedicinesPageActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class MedicinesPageContactListType extends TypeToken<ArrayList<TbContact>> {
    final CommonMedicinesPageActivity activity;

    public MedicinesPageContactListType(CommonMedicinesPageActivity activity) {
        this.activity = activity;
    }
}
