/*
 * Handles the reply to the help request posted by DonationRecordAdapter.applyHelp. It reads
 * "message" and "messageContent" from the JSON, then shows a confirmation dialog built from them.
 * Every path it takes, failure included, clears the adapter's submitting flag so the next tap can
 * send again.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

class ApplyHelpCallback extends ApiClient.DefaultRequestListener {
    /**
     * Starts empty, so processData takes the error branch unless parseJsonData stored a result.
     */
    String message = "";
    String messageContent = "";
    final DonationRecordAdapter adapter;
    final Context context;

    ApplyHelpCallback(final DonationRecordAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public boolean onFailure(Throwable t, String strMsg) {
        adapter.submitting = false;
        return super.onFailure(t, strMsg);
    }

    @Override
    public void parseJsonData(String content) throws JSONException {
        JSONObject obj = new JSONObject(content);
        message = obj.optString("message");
        messageContent = obj.optString("messageContent");
        adapter.submitting = false;
    }

    @Override
    public void processData(String data) {
        super.processData(data);
        // Case is ignored, so "ok" also counts as success. Any other value, including the "" that
        // optString gives for a missing key, shows the server's messageContent instead.
        if ("OK".equalsIgnoreCase(message)) {
            DialogHelper.showTextConfirm(context, "已发送求助消息", "确定", "", null);
        } else {
            DialogHelper.showTextConfirm(context, messageContent, "确定", "", null);
        }
        adapter.submitting = false;
    }
}
