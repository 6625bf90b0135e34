/*
 * Sends the favorite-related requests for a case history: add it to favorites, remove it, or read
 * whether it is a favorite. Each method puts the case history id into a single body parameter
 * named caseHistoryId. It then posts that to its own action through ApiClient, and the caller's
 * listener receives the result.
 */
package unnamed;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;

public class FavoriteRequests {

	private static final String ADD_FAVORITE_ACTION = "patientCaseHistory_addFavoriteData.action";
	private static final String CANCEL_FAVORITE_ACTION = "patientCaseHistory_cancelFavoriteData.action";
	private static final String READ_FAVORITE_STATUS_ACTION = "patientCaseHistory_readFavoriteStatus.action";

	/**
	 * 去掉收藏
	 */
	public static void cancelFavorite(Context context, String caseHistoryId,
			ApiClient.DefaultRequestListener listener) {
		RequestParams params = new RequestParams();
		// The string concatenation sends a null id as the text "null". readFavoriteStatus passes
		// the id as is instead.
		params.addBodyParameter("caseHistoryId", "" + caseHistoryId);
		ApiClient.postData(context, CANCEL_FAVORITE_ACTION, params, listener);
	}

	/**
	 * 加入收藏
	 */
	public static void addFavorite(Context context, String caseHistoryId,
			ApiClient.DefaultRequestListener listener) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("caseHistoryId", "" + caseHistoryId);
		ApiClient.postData(context, ADD_FAVORITE_ACTION, params, listener);
	}

	/**
	 * 读取收藏状态
	 */
	public static void readFavoriteStatus(Context context,
			String caseHistoryId, ApiClient.DefaultRequestListener listener) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("caseHistoryId", caseHistoryId);
		ApiClient.postData(context, READ_FAVORITE_STATUS_ACTION, params,
				listener);
	}

}
