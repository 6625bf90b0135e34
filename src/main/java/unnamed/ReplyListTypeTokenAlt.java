/*
 * Gives Gson the full generic type ArrayList<TbReply> for the ok branch of
 * ForwardRepliesWithQrAltHandler.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ReplyListTypeTokenAlt extends TypeToken<ArrayList<TbReply>> {
    final ForwardRepliesWithQrAltHandler owner;

    ReplyListTypeTokenAlt(ForwardRepliesWithQrAltHandler owner) {
        this.owner = owner;
    }
}
