/*
 * Gives Gson the full generic type ArrayList<ReplyEx> for the ok branch of
 * ForwardRepliesWithQrAltHandler.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ReplyExListTypeTokenAlt extends TypeToken<ArrayList<ReplyEx>> {
    final ForwardRepliesWithQrAltHandler owner;

    ReplyExListTypeTokenAlt(ForwardRepliesWithQrAltHandler owner) {
        this.owner = owner;
    }
}
