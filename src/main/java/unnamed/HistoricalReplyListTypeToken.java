/*
 * Gives Gson the generic type List<ReplyEx> for deserializing the replies of a historical news
 * page.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class HistoricalReplyListTypeToken extends TypeToken<List<ReplyEx>> {
    final HistoricalNewsResponseCallback owner;
    HistoricalReplyListTypeToken(HistoricalNewsResponseCallback outer) { owner = outer; }
}
