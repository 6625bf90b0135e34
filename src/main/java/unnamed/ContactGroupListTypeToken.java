/*
 * Gson type token that lets SaveContactCallback parse the contactGroups JSON array as
 * ArrayList<ContactGroup>, keeping the generic element type.
 */
package unnamed;

import com.cyvodex.ruyi.model.ContactGroup;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ContactGroupListTypeToken extends TypeToken<ArrayList<ContactGroup>> {
    final SaveContactCallback parent;

        ContactGroupListTypeToken(SaveContactCallback callback) {
        super();
        parent = callback;
    }
}
