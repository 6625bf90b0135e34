/*
 * Gson type token for ArrayList<TbContact>, so getType() lets a JSON array be parsed into typed
 * contacts.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonSymptomPageActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class SymptomPageContactListType extends TypeToken<ArrayList<TbContact>> {
    final CommonSymptomPageActivity activity;

    public SymptomPageContactListType(CommonSymptomPageActivity activity) {
        this.activity = activity;
    }
}
