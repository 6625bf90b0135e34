/*
 * Gson type token describing ArrayList<ReplyEx>, so Gson can build ReplyEx elements despite type
 * erasure. It keeps a reference to its creating handler.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ForwardChoiceMessageReplyExListTypeToken extends TypeToken<ArrayList<ReplyEx>> {
    final ForwardRepliesFinishPreviewHandler parent;

        ForwardChoiceMessageReplyExListTypeToken(ForwardRepliesFinishPreviewHandler handler) {
        super();
        parent = handler;
    }
}
