package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Captures ArrayList<TbContact> as a runtime type for Gson deserialization.
 */
class ContactListType4 extends TypeToken<ArrayList<TbContact>> {
	final MyDonationDataParser parser;

    ContactListType4(MyDonationDataParser parser) {
		super();
		this.parser = parser;
	}
}
