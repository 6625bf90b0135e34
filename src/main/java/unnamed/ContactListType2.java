package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token that keeps the List<TbContact> element type for deserialising.
 */
class ContactListType2 extends TypeToken<List<TbContact>> {
    final DonationDetailHandler parent;

    ContactListType2(DonationDetailHandler parent) {
        this.parent = parent;
    }
}
