/*
 * Gson type token for ArrayList<TbReply>, so a JSON array can be read as a typed list of TbReply
 * records.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class TbReplyListTypeToken extends TypeToken<ArrayList<TbReply>> {
    final ForwardRepliesFinishPreviewHandler parent;

        TbReplyListTypeToken(ForwardRepliesFinishPreviewHandler handler) {
        super();
        parent = handler;
    }
}
