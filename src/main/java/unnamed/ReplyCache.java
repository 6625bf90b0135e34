package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;

import java.util.ArrayList;
import java.util.List;

/**
 * Replies of the open chat kept in memory, each once (by equals).
 */
public class ReplyCache {

	private static final List<TbReply> replies = new ArrayList<TbReply>();

	public static synchronized void put(TbReply reply) {
		if (!replies.contains(reply)) {
			replies.add(reply);
		}
	}

	public static synchronized void putAll(List<TbReply> list) {
		for (TbReply reply : list) {
			put(reply);
		}
	}
}
