/*
 * Posts a paged request for favorite patient case data, with pageNum and pageSize sent as body
 * parameters; the listener receives the response through ApiClient.postData.
 */
package unnamed;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;

public class FavoriteCaseRequest {
	private static final String FAVORITE_DATA_URL = "patientCaseHistory_getFavoriteData.action";

	public static void loadFavoriteData(final Context context,
			final String pageNum, final String pageSize,
			final ApiClient.DefaultRequestListener listener) {

		final RequestParams params = new RequestParams();
		params.addBodyParameter("pageNum", pageNum);
		params.addBodyParameter("pageSize", pageSize);
		ApiClient.postData(context, FAVORITE_DATA_URL, params, listener);
	}
}
