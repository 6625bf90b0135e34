/*
 * Gson type token for ArrayList<MedicinePayrecordEx>. UserDonationDataParser uses it to decode
 * dynamicData, and it keeps that parser in parser.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.MedicinePayrecordEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class PayRecordListType extends TypeToken<ArrayList<MedicinePayrecordEx>> {
	final UserDonationDataParser parser;

    PayRecordListType(UserDonationDataParser parser) {
		super();
		this.parser = parser;
	}
}
