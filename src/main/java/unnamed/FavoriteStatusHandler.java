/*
 * Handles the reply to a favorite-status request. parseJsonData keeps favoriteStatus only when
 * message equals "ok", ignoring case. processData then uses that status to show the row, set its
 * label and notify the listener.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

final class FavoriteStatusHandler extends ApiClient.DefaultRequestListener {
		 final LinearLayout layout;
		 final FavoriteTemplateLongClickListener.OnCheckedListener listener;
		 final TextView statusView;
		 
		 String message;
		 String favoriteStatus;

		FavoriteStatusHandler(LinearLayout layout,
				FavoriteTemplateLongClickListener.OnCheckedListener listener, TextView statusView) {
			this.layout = layout;
			this.listener = listener;
			this.statusView = statusView;
		}

		@Override
		public boolean onFailure(Throwable e, String err_msg) {
			// The menu clears ApiClient.showLoading before it sends this request, and each
			// callback here sets it back to true.
			ApiClient.showLoading = true;
			return super.onFailure(e, err_msg);
		}

		@Override
		public void parseJsonData(String respRoot) throws JSONException {
			ApiClient.showLoading = true;
			JSONObject jsonObject = new JSONObject(respRoot);
			message = jsonObject.optString("message");

			if ("ok".equalsIgnoreCase(message)) {
				String result = jsonObject.optString("result");
				// optString returns the result value as text, so it is parsed again whether the
				// server sent an object or a JSON string.
				JSONObject resultObject = new JSONObject(result);
				favoriteStatus = resultObject.optString("favoriteStatus");
			}
		}

		@Override
		public void processData(String respRoot) {
			ApiClient.showLoading = true;
			// favoriteStatus is set only in the ok branch, so on a non-ok reply it stays null. A
			// null or unknown status changes nothing, and a row the caller hid stays hidden.
			if (favoriteStatus != null && "1".equals(favoriteStatus)) {
				layout.setVisibility(View.VISIBLE);
				if (listener != null) {
					listener.onCheckedChanged(true);
				}

				statusView.setText("取消收藏");
			} else if (favoriteStatus != null && "0".equals(favoriteStatus)) {
				layout.setVisibility(View.VISIBLE);
				if (listener != null) {
					listener.onCheckedChanged(false);
				}

				statusView.setText("收藏");
			}
		}
	}
