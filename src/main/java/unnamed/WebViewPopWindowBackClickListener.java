/*
 * Back-row click handler that finishes the WebViewPopWindow owning the given PopWindowWebView.
 */
package unnamed;

import android.view.View;

class WebViewPopWindowBackClickListener implements View.OnClickListener {
    final PopWindowWebView view;

    WebViewPopWindowBackClickListener(PopWindowWebView popWindowWebView) {
        view = popWindowWebView;
    }

    public void onClick(View v) {
        view.window.finish();
    }
}
