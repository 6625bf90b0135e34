/*
 * Captures List<TbReply> for Gson, so PraiseChartDataCallback can parse the topic's "replys"
 * array.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class TopicReplyListTypeToken extends TypeToken<List<TbReply>> {
    final PraiseChartDataCallback outer;
    TopicReplyListTypeToken(PraiseChartDataCallback outer) {
        super();
        this.outer = outer;
    }
}
