/*
 * Gson type token for ArrayList<TbContactGroup>. MyDonationDataParser uses it to decode
 * contactGroups, and it keeps that parser in parser.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MyDonationContactGroupListType extends TypeToken<ArrayList<TbContactGroup>> {
	final MyDonationDataParser parser;

    MyDonationContactGroupListType(MyDonationDataParser parser) {
		super();
		this.parser = parser;
	}
}
