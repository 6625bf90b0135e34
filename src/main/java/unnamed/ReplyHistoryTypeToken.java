/*
 * Captures List<TbReply> for Gson, so AcceptInviteCallback can parse the reply history it saves.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ReplyHistoryTypeToken extends TypeToken<List<TbReply>> {
    final AcceptInviteCallback outer;

    ReplyHistoryTypeToken(AcceptInviteCallback outer) {
        super();
        this.outer = outer;
    }
}
