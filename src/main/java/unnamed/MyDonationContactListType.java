/*
 * Gson type token for ArrayList<TbContact>. MyDonationDataParser uses it to decode contacts, and
 * it keeps that parser in parser.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MyDonationContactListType extends TypeToken<ArrayList<TbContact>> {
	final MyDonationDataParser parser;

    MyDonationContactListType(MyDonationDataParser parser) {
		super();
		this.parser = parser;
	}
}
