/*
 * Gson type token for a List of TbContact, used by HomeDataRequest to parse the groups array into
 * group chat contacts.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class HomeGroupContactListType extends TypeToken<List<TbContact>> {

    final HomeDataRequest request;

    HomeGroupContactListType(HomeDataRequest request) {
        super();
        this.request = request;
    }
}
