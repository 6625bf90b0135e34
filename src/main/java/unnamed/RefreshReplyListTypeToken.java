/*
 * Gson type token for ArrayList<TbReply>, which GroupReplyRefreshCallback uses to parse "replys"
 * from an "ok" response.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class RefreshReplyListTypeToken extends TypeToken<ArrayList<TbReply>> {
    final GroupReplyRefreshCallback owner;

    RefreshReplyListTypeToken(GroupReplyRefreshCallback owner) {
        this.owner = owner;
    }
}
