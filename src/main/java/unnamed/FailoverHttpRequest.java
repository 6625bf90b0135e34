package unnamed;

/**
 * Tries each query base URL in the order listed. If none returns content, the last result is
 * returned, which may be null.
 */
public class FailoverHttpRequest extends u.upd.g {
	public ContactStatusResponse requestWithFallback(ParamGetRequest request) {
		ContactStatusResponse result = null;
		// try each base URL in turn until one returns a response with content
		for (int i = 0; i < ApiUrls.QUERY_API_URLS.length; i++) {
			request.setBaseUrl(ApiUrls.QUERY_API_URLS[i]);
			result = setHeader(HeaderProvider.getHeaders()).execute(request,
					ContactStatusResponse.class);
			if (result != null && result.json != null) {
				break;
			}
		}
		return result;
	}
}
