/*
 * Captures the generic type List<TbContact> as a Gson TypeToken, so ContactListRequest can
 * deserialize a typed list; it holds a reference to the request that creates it.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ContactListTypeToken extends TypeToken<List<TbContact>> {
    final ContactListRequest owner;
    ContactListTypeToken(ContactListRequest owner) {
        super();
        this.owner = owner;
    }
}
