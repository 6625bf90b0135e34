/*
 * Gson type token for List<ContactEx>; getType() supplies the generic type for parsing contact
 * arrays.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.home.HomeActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HomeContactExListType extends TypeToken<List<ContactEx>> {
    final HomeActivity activity;

    public HomeContactExListType(HomeActivity activity) {
        this.activity = activity;
    }
}
