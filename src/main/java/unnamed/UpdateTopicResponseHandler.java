package unnamed;

/**
 * The read-state upload needs nothing from its answer.
 */
public class UpdateTopicResponseHandler extends ApiClient.DefaultRequestListener {
}
