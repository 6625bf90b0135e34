/*
 * Gson type token for ArrayList<ReplyEx>, which GroupReplyFetchCallback uses to read the same
 * "replys" JSON as extended reply objects.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class FetchReplyExListTypeToken extends TypeToken<ArrayList<ReplyEx>> {
    final GroupReplyFetchCallback owner;

    FetchReplyExListTypeToken(GroupReplyFetchCallback owner) {
        this.owner = owner;
    }
}
