/*
 * Handles the server reply to a cancel-favorite request sent by FavoriteCallback. Each callback
 * sets ApiClient.showLoading back to true, because FavoriteCallback clears it before sending.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

class CancelFavoriteResponseHandler extends ApiClient.DefaultRequestListener {

    final FavoriteCallback owner;

    CancelFavoriteResponseHandler(FavoriteCallback favoriteCallback) {
        owner = favoriteCallback;
    }

    @Override
    public boolean onFailure(Throwable error, String msg) {
        ApiClient.showLoading = true;
        return super.onFailure(error, msg);
    }

    @Override
    public void parseJsonData(String jsonStr) throws JSONException {
        ApiClient.showLoading = true;
        JSONObject jo = new JSONObject(jsonStr);
        // getString throws JSONException when "message" is missing. "ok" matches in any case, and
        // only then does the success toast appear.
        if (jo.getString("message").equalsIgnoreCase("ok")) {
            LoadingDialogUtil.showToast(owner.owner.context, "取消收藏成功");
        }
    }

    @Override
    public void processData(String data) {
        ApiClient.showLoading = true;
        super.processData(data);
    }
}
