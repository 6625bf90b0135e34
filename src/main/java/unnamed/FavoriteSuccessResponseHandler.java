/*
 * Handles the reply to an add-favorite request. Every callback restores ApiClient.showLoading to
 * true, and a "message" of "ok" in any case shows a success toast.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

class FavoriteSuccessResponseHandler extends ApiClient.DefaultRequestListener {

    final FavoriteCallback owner;

    FavoriteSuccessResponseHandler(FavoriteCallback favoriteCallback) {
        owner = favoriteCallback;
    }

    @Override
    public boolean onFailure(Throwable error, String content) {
        ApiClient.showLoading = true;
        return super.onFailure(error, content);
    }

    @Override
    public void parseJsonData(String jsonStr) throws JSONException {
        ApiClient.showLoading = true;
        JSONObject jo = new JSONObject(jsonStr);
        if (jo.getString("message").equalsIgnoreCase("ok")) {
            LoadingDialogUtil.showToast(owner.owner.context, "收藏成功");
        }
        // Unlike the cancel handler, this one also passes the JSON on to the base listener after
        // the toast check.
        super.parseJsonData(jsonStr);
    }

    @Override
    public void processData(String data) {
        ApiClient.showLoading = true;
        super.processData(data);
    }
}
