/*
 * Gson type token for ArrayList<ReplyEx>, which GroupReplySyncCallback uses to read "replys" as
 * extended reply objects.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class GroupChatForwardReplyExListTypeToken extends TypeToken<ArrayList<ReplyEx>> {
    final GroupReplySyncCallback owner;

    GroupChatForwardReplyExListTypeToken(GroupReplySyncCallback owner) {
        this.owner = owner;
    }
}
