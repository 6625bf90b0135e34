package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.alipay.sdk.app.H5AuthActivity;

/**
 * A download asked for by the first page is handed to the system (the browser), since the web
 * view does not download.
 */
public class InitialDownloadListener implements DownloadListener {
    final H5AuthActivity activity;

    public InitialDownloadListener(H5AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                long contentLength) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
