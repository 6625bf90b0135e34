/*
 * Gson type token for ArrayList<MedicineApplyEx>. MyDonationDataParser builds it to decode
 * applyList, and it keeps that parser in parser.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.MedicineApplyEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ApplyExArrayListType extends TypeToken<ArrayList<MedicineApplyEx>> {
	final MyDonationDataParser parser;

    ApplyExArrayListType(MyDonationDataParser parser) {
		super();
		this.parser = parser;
	}
}
