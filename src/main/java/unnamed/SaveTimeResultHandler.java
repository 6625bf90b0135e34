/*
 * Handles the result of saving the schedule. parseJsonData keeps the response message. processData
 * finishes with success only if that message equals "OK", ignoring case. A missing message makes
 * getString throw, and a null message counts as failure. A request failure also finishes with
 * failure before deferring to the default handling.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.TelephoneTimeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveTimeResultHandler extends ApiClient.DefaultRequestListener {

    final TelephoneTimeActivity activity;
    String message;

    public SaveTimeResultHandler(TelephoneTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        final JSONObject json = new JSONObject(data);
        message = json.getString("message");

    }

    @Override
    public void processData(String data) {
        if ("OK".equalsIgnoreCase(message)) {
            TelephoneTimeActivity.finishWithResultOf(activity, true);
        } else {
            TelephoneTimeActivity.finishWithResultOf(activity, false);
        }
    }

    @Override
    public boolean onFailure(Throwable error, String content) {
        TelephoneTimeActivity.finishWithResultOf(activity, false);
        return super.onFailure(error, content);
    }
}
