/*
 * Gives Gson the generic type ArrayList<TbReply>, which erasure would lose, for the ok branch of
 * ForwardRepliesWithQrHandler.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ForwardChoiceGroupReplyListTypeToken extends TypeToken<ArrayList<TbReply>> {
    final ForwardRepliesWithQrHandler owner;

    ForwardChoiceGroupReplyListTypeToken(ForwardRepliesWithQrHandler owner) {
        this.owner = owner;
    }
}
