/*
 * On message 0, turns the title bar's right text into a 25 dp square share icon with no text. It
 * also shows the right area and wires it to ShareClickListener. Any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.qa.WebViewNewsActivity;

public class WebViewTitleHandler extends Handler {
    final WebViewNewsActivity activity;

    public WebViewTitleHandler(final WebViewNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                TextView shareText = ((TextView) activity.findViewById(
                        R.id.title_bar_right_txt));
                // dip2px converts 25 dp to pixels for the current screen density.
                shareText.setWidth(DensityUtils.dip2px(activity, 25f));
                shareText.setHeight(DensityUtils.dip2px(activity, 25f));
                shareText.setBackgroundResource(R.drawable.share_icon_onclick);
                shareText.setVisibility(View.VISIBLE);
                shareText.setText("");
                activity.findViewById(R.id.title_bar_right).setVisibility(View.VISIBLE);
                // The right container's own background is cleared so that only the icon's
                // background shows.
                activity.findViewById(R.id.title_bar_right).setBackgroundDrawable(null);
                activity.findViewById(R.id.title_bar_right).setOnClickListener(
                        new ShareClickListener(this));
                break;
        }
    }
}
