package unnamed;

/**
 * Told of each raw reply message that the Baidu push receiver gets.
 */
public interface ReplyListener {
	void onReply(String message);
}
