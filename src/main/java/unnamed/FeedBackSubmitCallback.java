/*
 * Handles the reply to a feedback submission. If the request fails, the submit button is enabled
 * again and painted red. On a reply, processData branches on the parsed "message". "OK" confirms,
 * blocks further submits, starts the cooldown and closes the screen. "NG" reports the submission
 * limit, and any other value shows a generic message.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.account.FeedBackActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackSubmitCallback extends ApiClient.JsonResponseHandler {
    final FeedBackActivity activity;

    public FeedBackSubmitCallback(FeedBackActivity feedBackActivity) {
        activity = feedBackActivity;
    }
    String message;

    @Override
    public boolean onFailure(Throwable error, String info) {
        FeedBackActivity.getReferButton(activity).setEnabled(true);

        FeedBackActivity.getReferButton(activity).setBackgroundColor(
                activity.getResources().getColor(R.color.red));

        return false;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        message = jsonObject.getString("message");
    }

    @Override
    public void processData(String data) {
        if ("OK".equalsIgnoreCase(message)) {
            activity.showToast(R.string.MSGE4014);
            // canSubmit stays false until FeedBackCountdownTask brings the countdown to zero and
            // sets it back to true.
            FeedBackActivity.canSubmit = false;
            FeedBackActivity.triggerCountdown(activity);
            activity.finish();
        } else if ("NG".equalsIgnoreCase(message)) {
            // The toast says the feedback submission limit has been reached.
            activity.showToast("您已达到提交意见反馈的数量上限");
        } else {
            activity.showToast(R.string.MSGI0005);
        }
    }
}
