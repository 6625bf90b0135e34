package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<TbNews> so Gson can read the generic list. owner is never read.
 */
class NewsListTypeToken extends TypeToken<List<TbNews>> {
    final HistoricalNewsResponseCallback owner;
    NewsListTypeToken(HistoricalNewsResponseCallback outer) { owner = outer; }
}
