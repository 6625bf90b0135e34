package unnamed;

import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * This subclass captures ArrayList<ReplyEx> so Gson can build the typed list.
 */
class ReplyExListTypeToken3 extends TypeToken<ArrayList<ReplyEx>> {
    final GroupReplySyncCallback owner;

    ReplyExListTypeToken3(GroupReplySyncCallback owner) {
        this.owner = owner;
    }
}
