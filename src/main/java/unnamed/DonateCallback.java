/*
 * Handles the reply to the donation message posted by DonationRecordAdapter.sendDonation. It takes
 * "message" and "messageContent" from the JSON and shows either a fixed success text or the
 * server's text in a dialog. It clears the adapter's submitting flag on failure, after parsing and
 * after processing.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

class DonateCallback extends ApiClient.DefaultRequestListener {

    /**
     * Empty by default, so a reply that was never parsed leads to the error dialog.
     */
    String message = "";
    String messageContent = "";
    final DonationRecordAdapter adapter;
    final Context context;

    DonateCallback(final DonationRecordAdapter adapter, Context context) {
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
        // The match ignores case. Anything other than "ok", including a missing field, shows
        // messageContent.
        if ("OK".equalsIgnoreCase(message)) {
            DialogHelper.showTextConfirm(context, "已发送捐赠消息", "确定", "", null);
        } else {
            DialogHelper.showTextConfirm(context, messageContent, "确定", "", null);
        }
        adapter.submitting = false;
    }
}
