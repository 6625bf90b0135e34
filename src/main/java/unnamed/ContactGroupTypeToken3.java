package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gives Gson the generic type ArrayList<TbContactGroup>, which a Class cannot carry.
 */
class ContactGroupTypeToken3 extends TypeToken<ArrayList<TbContactGroup>> {
    final ContactInitCallback owner;

    ContactGroupTypeToken3(ContactInitCallback owner) {
        this.owner = owner;
    }
}
