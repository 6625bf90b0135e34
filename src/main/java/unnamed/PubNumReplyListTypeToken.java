/*
 * Gson type token for List<TbReply>, which ReplyLoadHandler uses to parse the replys array; the
 * owner is only stored.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class PubNumReplyListTypeToken extends TypeToken<List<TbReply>>{
	final ReplyLoadHandler owner;

	PubNumReplyListTypeToken(ReplyLoadHandler owner) {
		this.owner = owner;
	}
}
