/*
 * Gson type token for a List of HomePageImage, built with a reference to a HomeActivity that it
 * keeps in a final field.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.home.HomeActivity;
import com.cyvodex.ruyi.model.ex.HomePageImage;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HomeImageListType extends TypeToken<List<HomePageImage>> {

    final HomeActivity activity;

    public HomeImageListType(HomeActivity activity) {
        super();
        this.activity = activity;
    }
}
