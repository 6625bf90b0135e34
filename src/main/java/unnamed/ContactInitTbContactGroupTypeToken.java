/*
 * Gives Gson the full generic type ArrayList<TbContactGroup> for parsing a JSON array; owner holds
 * the callback passed in.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ContactInitTbContactGroupTypeToken extends TypeToken<ArrayList<TbContactGroup>> {
    final ContactInitCallback owner;

    ContactInitTbContactGroupTypeToken(ContactInitCallback owner) {
        this.owner = owner;
    }
}
