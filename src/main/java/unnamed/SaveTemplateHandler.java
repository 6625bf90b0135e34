/*
 * Reports the result of saving a template. The server's message field is read during parsing, and
 * only "OK" in any case leads to a success toast; any other answer stays silent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

class SaveTemplateHandler extends ApiClient.DefaultRequestListener {
    final ReplyItemView owner;
    String message;

    SaveTemplateHandler(ReplyItemView replyItemView) {
        owner = replyItemView;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        message = json.getString("message");
    }

    @Override
    public void processData(String data) {
        if ("OK".equalsIgnoreCase(message)) {
            LoadingDialogUtil.showToast(owner.context, "模板保存成功!");
        }
    }

}
