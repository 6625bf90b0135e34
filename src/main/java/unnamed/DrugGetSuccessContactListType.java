/*
 * Gson type token for ArrayList<TbContact>, used by DrugGetSuccessCallback to decode the contacts
 * array; the owner field is only stored.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class DrugGetSuccessContactListType extends TypeToken<ArrayList<TbContact>> {
	final DrugGetSuccessCallback owner;

	DrugGetSuccessContactListType(DrugGetSuccessCallback owner) {
		this.owner = owner;
	}
}
