/*
 * Gson type token for a list of TbContact; DonationDetailHandler uses it to parse the contacts
 * field.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DonationDetailContactListType extends TypeToken<List<TbContact>> {
    final DonationDetailHandler parent;

    DonationDetailContactListType(DonationDetailHandler parent) {
        this.parent = parent;
    }
}
