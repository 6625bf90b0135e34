package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Captures ArrayList<TbReply> as a runtime type for Gson deserialization.
 */
class ReplyListType3 extends TypeToken<ArrayList<TbReply>> {
	final MyDonationDataParser parser;

    ReplyListType3(MyDonationDataParser parser) {
		super();
		this.parser = parser;
	}
}
