/*
 * Supplies the List<TbReply> type to Gson for DonationAcceptCallback, keeping a reference to that
 * callback.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ReplyListTypeToken extends TypeToken<List<TbReply>> {
	final DonationAcceptCallback owner;

	ReplyListTypeToken(DonationAcceptCallback host) {
		super();
		owner = host;
	}
}
