/*
 * Type token that keeps the ArrayList<TbContact> generic type, so Gson can build a typed contact
 * list from JSON.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonDiseasesPageActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class DiseaseSharedContactListType extends TypeToken<ArrayList<TbContact>> {
    final CommonDiseasesPageActivity activity;

    public DiseaseSharedContactListType(CommonDiseasesPageActivity activity) {
        this.activity = activity;
    }
}
