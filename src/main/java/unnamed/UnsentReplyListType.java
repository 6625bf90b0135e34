package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type for the list of failed sends saved per topic.
 */
public class UnsentReplyListType extends TypeToken<List<TbReply>> {

	public UnsentReplyListType(Object owner) {
	}
}
