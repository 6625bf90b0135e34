/*
 * Handles taps on a home banner page. After a guest check, it maps the pager position to an image
 * and picks a destination from that image's open URL and open-browser flag. A "_blank" flag sends
 * the URL to an external viewer. Otherwise, a URL without "http" opens the shopping web view
 * through the entrance-URL builder, when the stored buyUrl preference also lacks "http". URLs
 * containing "win-money" open the invite screen, and the rest open the generic web view. Any
 * exception is caught and printed, so a tap never crashes the screen.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.InviteAndShareActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.MyShopingWebViewActivity;
import com.cyvodex.ruyi.model.ex.HomePageImage;

class BannerClickListener implements View.OnClickListener {

    final HomeBannerPagerAdapter adapter;
    final int position;
    final ViewGroup container;

    BannerClickListener(HomeBannerPagerAdapter adapter, int position, ViewGroup container) {
        this.adapter = adapter;
        this.position = position;
        this.container = container;
    }
    
    @Override
    public void onClick(View v) {
        // A true result means the guest dialog was shown, and the tap goes no further.
        if (DialogHelper.showGuestDialogIfNeeded(v.getContext())) {
            return;
        }
        try {
            HomePageImage image;
            // Position 0 and position size+2 are mapped on their own. Every other position p reads
            // image p-1, so with three images position 2 reads image 1.
            if (position == 0) {
                image = adapter.images.get(position);
            } else if (adapter.images.size() + 2 == position) {
                image = adapter.images.get(position - 2);
            } else {
                image = adapter.images.get(position - 1);
            }
            String url = image.getOpenUrl();
            // An empty or null open URL makes the tap do nothing.
            if (!TextUtils.isEmpty(image.getOpenUrl())) {
                if (TextUtils.equals("_blank", image.getOpenBrower())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    container.getContext().startActivity(intent);
                } else {
                    if (!url.contains("http") && !AppStorageUtil.getPref("buyUrl").contains("http")) {
                        container.getContext().startActivity(new Intent(container.getContext(), MyShopingWebViewActivity.class)
                        .putExtra("url", AppConfig.buildEntranceUrl(url, false)));
                    } else {
                        if(url.contains("win-money")){
                            container.getContext().startActivity(new Intent(container.getContext(), InviteAndShareActivity.class).putExtra("url", url));
                        }else{
                            container.getContext().startActivity(new Intent(container.getContext(), WebViewActivity.class)
                            .putExtra("url", url));
                        }
                    }
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
