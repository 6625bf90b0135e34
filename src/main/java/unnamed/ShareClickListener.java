/*
 * Handles taps on the share area that WebViewTitleHandler sets up. Guests get the guest dialog and
 * nothing else. Otherwise the page is shared with details when a topic id is set, or with defaults
 * when it is empty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.WebViewNewsActivity;

class ShareClickListener implements View.OnClickListener {
    final WebViewTitleHandler owner;

    ShareClickListener(WebViewTitleHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (DialogHelper
                .showGuestDialogIfNeeded(owner.activity)) {
            return;
        }
        if (!TextUtils.isEmpty(WebViewNewsActivity.getTopicId(owner.activity))) {
            WebViewNewsActivity.shareWithDetails(owner.activity);
        } else {
            WebViewNewsActivity.shareWithDefaults(owner.activity);
        }
    }
}
