/*
 * Gson type token for ArrayList<TbContact>; its getType() carries the generic type used to parse a
 * contact array.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonSymptomPageActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class SymptomPageSharedContactListType extends TypeToken<ArrayList<TbContact>> {
    final CommonSymptomPageActivity activity;

    public SymptomPageSharedContactListType(CommonSymptomPageActivity activity) {
        this.activity = activity;
    }
}
