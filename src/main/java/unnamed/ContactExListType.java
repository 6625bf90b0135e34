/*
 * Gson type token whose getType() gives ArrayList<ContactEx>, so a JSON array parses into a typed
 * contact list.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.ContactEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ContactExListType extends TypeToken<ArrayList<ContactEx>> {
    final SearchDetailJsonCallback owner;

    ContactExListType(SearchDetailJsonCallback owner) {
        super();
        this.owner = owner;
    }
}
