/*
 * Background task that uploads every file in AppConfig.FILE_DIR's "crash/" folder in one multipart
 * POST to "uploadFile_crash.action". CrashUploadCallback deletes the files if the reply is OK. It
 * returns true in every case: no network, no folder, no files, an error, or a request handed off.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.lidroid.xutils.http.RequestParams;

import java.io.File;

public class SendCrashTask extends AsyncTask<String, Integer, Boolean> {
    final String tag = getClass().getSimpleName();
    private Context context;

    public SendCrashTask(Context context) {
        this.context = context;
    }

    protected Boolean doInBackground(String... params) {
        return uploadCrashLogs(params);
    }

    protected Boolean uploadCrashLogs(String... params) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return true;
        } else {
            try {
                Log.d(tag, "---------SendCrashTask doInBackground.");
                File dir = new File(AppConfig.FILE_DIR + "crash/");
                if (!dir.exists()) {
                    return true;
                }
                File[] files = dir.listFiles();
                // listFiles returns null when the path is not a readable directory; the
                // NullPointerException that follows is caught below and logged.
                if (files.length == 0)
                    return true;
                RequestParams requestParams = new RequestParams();
                for (int i = 0; i < files.length; i++) {
                    // Files are sent as "file[0]", "file[1]" and so on, in listing order.
                    requestParams.addBodyParameter("file[" + i + "]",
                            files[i]);
                }
                // The loading display is turned off for this background post; CrashUploadCallback
                // turns it back on if the request fails.
                ApiClient.showLoading = false;
                ApiClient.postData(context, "uploadFile_crash.action", requestParams,
                        new CrashUploadCallback(SendCrashTask.this, files),
                        false, false);
            } catch (Exception e) {
                Log.d(tag, e.getMessage(), e);
            }

            return true;
        }
    }
}
