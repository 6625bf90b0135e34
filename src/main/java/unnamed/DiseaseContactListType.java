/*
 * Gson type token that captures ArrayList<TbContact>, so getType() lets a JSON array be parsed
 * into a list of contacts.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonDiseasesPageActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class DiseaseContactListType extends TypeToken<ArrayList<TbContact>> {
    final CommonDiseasesPageActivity activity;

    public DiseaseContactListType(CommonDiseasesPageActivity activity) {
        this.activity = activity;
    }
}
