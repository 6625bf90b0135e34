/*
 * Reports the result of a template save started by ImageLongClickListener. parseJsonData stores
 * "message", and processData toasts success when it equals "OK" in any case; a null message shows
 * nothing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

class SaveTemplateResponseHandler extends ApiClient.DefaultRequestListener {

    String message;
    final ImageLongClickListener owner;

    SaveTemplateResponseHandler(ImageLongClickListener imageLongClickListener) {
        owner = imageLongClickListener;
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
