/*
 * Captures ArrayList<ContactGroup>, so Gson parses the contactGroups array into typed group
 * entries.
 */
package unnamed;

import com.cyvodex.ruyi.model.ContactGroup;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ContactGroupListToken extends TypeToken<ArrayList<ContactGroup>>{
    final ContactGroupSaveCallback owner;

     ContactGroupListToken(ContactGroupSaveCallback callback) {
        owner = callback;
    }

	}
