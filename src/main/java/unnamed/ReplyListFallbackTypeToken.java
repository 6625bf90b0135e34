/*
 * Gives Gson the generic type ArrayList<TbReply> for the non-ok branch of
 * ForwardRepliesWithQrHandler.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ReplyListFallbackTypeToken extends TypeToken<ArrayList<TbReply>> {
    final ForwardRepliesWithQrHandler owner;

    ReplyListFallbackTypeToken(ForwardRepliesWithQrHandler owner) {
        this.owner = owner;
    }
}
