/*
 * Gson type token for an ArrayList of ContactEx, which MoreColleagueRequest uses to deserialize
 * its doctors string.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.ContactEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ColleagueListType extends TypeToken<ArrayList<ContactEx>> {

    final MoreColleagueRequest request;

    ColleagueListType(MoreColleagueRequest request) {
        super();
        this.request = request;
    }
}
