/*
 * Watches URL loads in the news web view. For URLs outside the activity's news URL it acts on
 * dlin-scheme links: /getPersonInfo fetches another contact's group, and /guestLogin with guest 2
 * shows the guest dialog. When a page finishes, it sends message 0 to the activity's handler.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.cyvodex.ruyi.doctor.ui.activity.qa.WebViewNewsActivity;
import com.cyvodex.ruyi.doctor.ui.control.HTML5WebView;

public class WebViewUrlListener implements HTML5WebView.WebViewListener {
    final WebViewNewsActivity activity;

    public WebViewUrlListener(final WebViewNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onUrlLoading(WebView webView, String url) {
        boolean handled = false;
        // Nothing is checked when no news URL is set or when the URL contains it, and false is
        // returned.
        if (!TextUtils.isEmpty(WebViewNewsActivity.getNewsUrl(activity)) && !url.contains(WebViewNewsActivity.getNewsUrl(activity))) {
            try {
                Uri uri = Uri.parse(url);
                if ("dlin".equals(uri.getScheme())) {
                    @SuppressWarnings("unused")
                    String host = uri.getHost();
                    String path = uri.getPath();
                    if ("/getPersonInfo".equals(path)) {
                        String contactId = uri.getQueryParameter("id");
                        String type = uri.getQueryParameter("type");
                        // The id is compared with the logged-in doctor's id as strings, so a link
                        // to the doctor's own profile fetches nothing.
                        if (!contactId.equals(String.valueOf(AppConfig.loadDoctor()
                                .getId())))
                            ContactManager.fetchContactGroup(activity, contactId,
                                    type);
                    } else if ("/guestLogin".equals(path)) {
                        String guest = uri.getQueryParameter("guest");
                        if ("2".equals(guest)) {
                            DialogHelper.showGuestDialog(activity);
                        }
                    }
                }
                // handled becomes true for any outside URL, whatever its scheme, when the activity
                // reports a posted link.
                if (WebViewNewsActivity.isPostedLink(activity))
                    handled = true;
            } catch (Exception e) {
                // A parse or lookup error is logged, and handled stays false if it is thrown
                // before the posted-link check.
                e.printStackTrace();
            }
        }
        return handled;
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
    }

    @Override
    public void onFinished(WebView webView, String url) {
        activity.handler.sendEmptyMessage(0);
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
    }
}
