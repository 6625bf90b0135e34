/*
 * Gson type token for ArrayList<TbContact>, whose getType() is used to parse contact arrays.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.home.HomeActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class HomeContactListType extends TypeToken<ArrayList<TbContact>> {
    final HomeActivity activity;

    public HomeContactListType(HomeActivity activity) {
        this.activity = activity;
    }
}
