/*
 * HTML5WebView used by WebViewPopWindow. Its content view is inflated from the popwindow layout,
 * and the title bar's back row is wired to close the window.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableRow;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewPopWindow;
import com.cyvodex.ruyi.doctor.ui.control.HTML5WebView;

public class PopWindowWebView extends HTML5WebView {
    final WebViewPopWindow window;

    public PopWindowWebView(WebViewPopWindow _ctx, Context context) {
        super(context);
        window = _ctx;
    }

    @Override
    public FrameLayout createContentView(Context context) {
        // Inflates with the window's mContext cast to Activity rather than with the context
        // argument; the cast throws if mContext is not an Activity. With a null parent, the root's
        // layout params are not applied.
        FrameLayout view = (FrameLayout) LayoutInflater.from((Activity) this.window.mContext)
                .inflate(R.layout.activity_main_popwindow, (ViewGroup) null);
        TableRow barLeft = (TableRow) view
                .findViewById(R.id.title_bar_back);
        barLeft.setOnClickListener(new WebViewPopWindowBackClickListener(this));
        return view;
    }
}
