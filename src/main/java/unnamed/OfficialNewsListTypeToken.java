/*
 * Gson type token for a list of TbNews, so a parsed JSON array keeps its element type; it also
 * holds the handler that creates it.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class OfficialNewsListTypeToken extends TypeToken<List<TbNews>> {
    final NewsJsonHandler handler;

    OfficialNewsListTypeToken(NewsJsonHandler handler) {
        this.handler = handler;
    }
}
