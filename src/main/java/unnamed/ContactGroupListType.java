/*
 * Gson type token whose getType() gives ArrayList<ContactGroupEx>, so a JSON array parses into a
 * typed group list.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ContactGroupListType extends TypeToken<ArrayList<ContactGroupEx>> {
    final DoctorListLoadCallback owner;

    ContactGroupListType(DoctorListLoadCallback owner) {
        super();
        this.owner = owner;
    }
}
