/*
 * Reads the "message" field of a save response. "OK" (any case) shows a success toast and closes
 * the edit screen. "NG" shows a limit-reached toast and leaves the screen open. Any other value
 * does nothing.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.TemplateEditActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateEditSaveCallback extends ApiClient.DefaultRequestListener {
    String message;
    final TemplateEditActivity activity;

    public TemplateEditSaveCallback(TemplateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String jsonString) throws JSONException {
        message = new JSONObject(jsonString).getString("message");
    }

    @Override
    public void processData(String data) {
        if ("OK".equalsIgnoreCase(message)) {
            activity.showToast("模板保存成功!");
            activity.finish();
        } else if ("NG".equalsIgnoreCase(message)) {
            activity.showToast("您已达到新建问答模板的数量上限");
        }
    }
}
