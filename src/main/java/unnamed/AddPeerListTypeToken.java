/*
 * Captures ArrayList<ContactGroupEx> as a TypeToken, so AddPeerLoadCallback can have Gson parse a
 * typed peer list.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AddPeerListTypeToken extends TypeToken<ArrayList<ContactGroupEx>> {
    final AddPeerLoadCallback owner;

    AddPeerListTypeToken(AddPeerLoadCallback owner) {
        this.owner = owner;
    }
}
