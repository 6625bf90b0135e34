/*
 * Reads "message" in parseJsonData and keeps it in a field that processData checks, so the success
 * toast needs parseJsonData to run first. The check ignores case, and any other message shows
 * nothing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

class TemplateSaveCallback extends ApiClient.DefaultRequestListener {
    String message;
    final TemplateReplyLongClickListener owner;

    TemplateSaveCallback(final TemplateReplyLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void parseJsonData(String jsonData) throws JSONException {
        JSONObject jo = new JSONObject(jsonData);
        message = jo.getString("message");
    }

    @Override
    public void processData(String jsonData) {
        if("OK".equalsIgnoreCase(message)) {
            LoadingDialogUtil.showToast(owner.context, "模板保存成功!");
            return;
        }

    }
}
