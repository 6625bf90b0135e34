package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 解析转发对象 topicIdList 的 token
 *
 */
 final class ForwardTopicIdListToken extends TypeToken<List<Long>> {

}
