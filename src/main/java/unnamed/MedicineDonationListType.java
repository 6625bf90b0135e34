/*
 * Gson type token for List<MedicineDonationEx>, used to decode each page's donationDetail; owner
 * is only stored.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.MedicineDonationEx;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MedicineDonationListType extends TypeToken<List<MedicineDonationEx>> {
	final DrugGetSuccessCallback owner;

	MedicineDonationListType(DrugGetSuccessCallback owner) {
		this.owner = owner;
	}
}
