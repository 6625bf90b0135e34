/*
 * Gson type token for ArrayList<TbReply>, which GroupReplySyncCallback uses to parse the "replys"
 * array from an "ok" response.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class GroupChatForwardReplyListTypeToken extends TypeToken<ArrayList<TbReply>> {
    final GroupReplySyncCallback owner;

    GroupChatForwardReplyListTypeToken(GroupReplySyncCallback owner) {
        this.owner = owner;
    }
}
