/*
 * Gives Gson the generic type ArrayList<ContactGroup> for the "contactGroups" value that
 * ForwardContactHandler parses.
 */
package unnamed;

import com.cyvodex.ruyi.model.ContactGroup;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ForwardContactGroupListType extends TypeToken<ArrayList<ContactGroup>> {
    final ForwardContactHandler owner;

    ForwardContactGroupListType(ForwardContactHandler owner) {
        this.owner = owner;
    }
}
