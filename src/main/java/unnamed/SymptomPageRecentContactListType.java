/*
 * Type token that keeps ArrayList<TbContact>, whose getType() Gson needs to parse contact arrays
 * into a typed list.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonSymptomPageActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class SymptomPageRecentContactListType extends TypeToken<ArrayList<TbContact>> {
    final CommonSymptomPageActivity activity;

    public SymptomPageRecentContactListType(CommonSymptomPageActivity activity) {
        this.activity = activity;
    }
}
