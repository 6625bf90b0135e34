/*
 * Captures the generic type ArrayList<ContactGroup> so CreateGroupCallback can have Gson parse the
 * "contactGroups" array.
 */
package unnamed;

import com.cyvodex.ruyi.model.ContactGroup;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ContactGroupTypeToken extends TypeToken<ArrayList<ContactGroup>> {
    final CreateGroupCallback outer;

    ContactGroupTypeToken(CreateGroupCallback outer) {
        this.outer = outer;
    }
}
