/*
 * Handles the server's reply to SendCrashTask's upload of crash log files. parseJsonData keeps the
 * reply's "message", and processData then deletes the uploaded files only if it was "OK" (case
 * ignored); otherwise the files stay for a later upload. On request failure it switches
 * ApiClient's loading display back on, since the task turned it off before posting.
 */
package unnamed;

import android.util.Log;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class CrashUploadCallback extends ApiClient.DefaultRequestListener {
    final SendCrashTask task;
    final File[] files;
    String resultMessage;

    CrashUploadCallback(SendCrashTask sendCrashTask, File[] files) {
        task = sendCrashTask;
        this.files = files;
    }

    public boolean onFailure(Throwable error, String msg) {
        ApiClient.showLoading = true;
        Log.d(task.tag, "---------SendCrashTask onFailure.");
        return false;
    }

    public void parseJsonData(String jsonString) throws JSONException {
        JSONObject object = new JSONObject(jsonString);
        // A reply without "message" throws JSONException and leaves resultMessage null, which
        // processData treats as not OK.
        resultMessage = object.getString("message");
    }

    public void processData(String result) {
        if ("OK".equalsIgnoreCase(resultMessage)) {
            Log.d(task.tag, "---------SendCrashTask OK.");
            for (int i = 0; i < files.length; i++) {
                // A failed delete is ignored, so that file is included again in the next upload.
                try {
                    files[i].delete();
                } catch (Exception e) {

                }
            }
        } else {
            Log.d(task.tag, "---------SendCrashTask NG.");
        }
    }
}
