/*
 * Captures ArrayList<ContactGroupEx> as a TypeToken, so AddPeerSearchCallback can have Gson parse
 * the search results as a typed list.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AddPeerSearchTypeToken extends TypeToken<ArrayList<ContactGroupEx>> {
    final AddPeerSearchCallback owner;

    AddPeerSearchTypeToken(AddPeerSearchCallback owner) {
        this.owner = owner;
    }
}
