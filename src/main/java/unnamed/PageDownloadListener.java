package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.alipay.sdk.app.H5AuthActivity;

/**
 * A download asked for by a page of the authorisation flow is handed to the system (the
 * browser); without an app that can open it, it is ignored.
 */
public class PageDownloadListener implements DownloadListener {
    final H5AuthActivity activity;

    public PageDownloadListener(H5AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                long contentLength) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Throwable e) {
        }
    }
}
