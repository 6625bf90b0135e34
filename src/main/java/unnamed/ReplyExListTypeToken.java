/*
 * Gives Gson the generic type ArrayList<ReplyEx> for the ok branch of ForwardRepliesWithQrHandler.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ReplyExListTypeToken extends TypeToken<ArrayList<ReplyEx>> {
    final ForwardRepliesWithQrHandler owner;

    ReplyExListTypeToken(ForwardRepliesWithQrHandler owner) {
        this.owner = owner;
    }
}
