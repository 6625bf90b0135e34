/*
 * Gson type token for ArrayList<TbReply>. MyDonationDataParser uses it to decode replys, and it
 * keeps that parser in parser.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MyDonationReplyListType extends TypeToken<ArrayList<TbReply>> {
	final MyDonationDataParser parser;

    MyDonationReplyListType(MyDonationDataParser parser) {
		super();
		this.parser = parser;
	}
}
