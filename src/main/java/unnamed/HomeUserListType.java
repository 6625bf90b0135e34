/*
 * Gson type token for a List of ContactEx, used by HomeDataRequest to parse the users array.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.ContactEx;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class HomeUserListType extends TypeToken<List<ContactEx>> {

    final HomeDataRequest request;

    HomeUserListType(HomeDataRequest request) {
        super();
        this.request = request;
    }
}
