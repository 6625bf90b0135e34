/*
 * Gson type token for a List of TbNews, used by OfficialNewsCallback to read each reply's news
 * array.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NewsListToken extends TypeToken<List<TbNews>>
{
    final OfficialNewsCallback outer;

    NewsListToken( OfficialNewsCallback callback )
    {
        this.outer = callback;
    }
}
