package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Captures ArrayList<TbContactGroup> as a runtime type for Gson deserialization.
 */
class ContactGroupListType4 extends TypeToken<ArrayList<TbContactGroup>> {
	final MyDonationDataParser parser;

    ContactGroupListType4(MyDonationDataParser parser) {
		super();
		this.parser = parser;
	}
}
