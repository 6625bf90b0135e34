package unnamed;

/**
 * Told when the news items that some replies need have been loaded.
 */
public interface RepliesCallback {
	void onLoaded();
}
