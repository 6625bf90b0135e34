/*
 * Gives Gson the full generic type ArrayList<ContactGroup> for parsing a JSON array; owner holds
 * the callback passed in.
 */
package unnamed;

import com.cyvodex.ruyi.model.ContactGroup;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ContactGroupModelTypeToken extends TypeToken<ArrayList<ContactGroup>> {
    final ContactInitCallback owner;

    ContactGroupModelTypeToken(ContactInitCallback owner) {
        this.owner = owner;
    }
}
