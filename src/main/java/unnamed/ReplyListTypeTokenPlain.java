/*
 * Gives Gson the generic type ArrayList<TbReply> for the ok branch of ForwardRepliesHandler.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ReplyListTypeTokenPlain extends TypeToken<ArrayList<TbReply>> {
    final ForwardRepliesHandler owner;

    ReplyListTypeTokenPlain(ForwardRepliesHandler owner) {
        this.owner = owner;
    }
}
