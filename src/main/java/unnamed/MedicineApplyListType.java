/*
 * Gson type token for ArrayList<MedicineApplyEx>, used by DrugGetSuccessCallback to decode
 * donationList; owner is only stored.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.MedicineApplyEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MedicineApplyListType extends TypeToken<ArrayList<MedicineApplyEx>> {
	final DrugGetSuccessCallback owner;

	MedicineApplyListType(DrugGetSuccessCallback owner) {
		this.owner = owner;
	}
}
