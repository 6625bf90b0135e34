/*
 * Gson type token for ArrayList<TbContact>; its getType() gives the full generic type needed to
 * parse a contact array.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonDiseasesPageActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class DiseaseRecentContactListType extends TypeToken<ArrayList<TbContact>> {
    final CommonDiseasesPageActivity activity;

    public DiseaseRecentContactListType(CommonDiseasesPageActivity activity) {
        this.activity = activity;
    }
}
