/*
 * Reports a template save started by FavoriteTemplateLongClickListener. parseJsonData keeps
 * "message" and throws JSONException when it is absent. processData toasts success only when the
 * message equals "OK" in any case.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

class TemplateSaveResponseHandler extends ApiClient.DefaultRequestListener {

    String message;
    final FavoriteTemplateLongClickListener owner;

    TemplateSaveResponseHandler(FavoriteTemplateLongClickListener favoriteTemplateLongClickListener) {
        owner = favoriteTemplateLongClickListener;
    }

    @Override
    public void parseJsonData(String jsonStr) throws JSONException {
        JSONObject jo = new JSONObject(jsonStr);
        message = jo.getString("message");
    }

    @Override
    public void processData(String data) {
        if ("OK".equalsIgnoreCase(message)) {
            LoadingDialogUtil.showToast(owner.context, "模板保存成功!");
        }
    }
}
