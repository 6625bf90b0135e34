/*
 * Gives Gson the full List<TbReply> type, so AcceptInviteCallback can parse "replys" and pick the
 * last reply.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AcceptInviteReplyListTypeToken extends TypeToken<List<TbReply>> {
    final AcceptInviteCallback outer;

    AcceptInviteReplyListTypeToken(AcceptInviteCallback outer) {
        super();
        this.outer = outer;
    }
}
