/*
 * Handler that moves the home banner pager to the index HomeActivity reports as its last page
 * whenever a message arrives; the message's content is never read.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.home.HomeActivity;

public class HomeBannerHandler extends Handler {

    final HomeActivity activity;

    public HomeBannerHandler(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Does nothing when the pager or image list is missing or there are fewer than two images;
        // for example, a single banner image is never moved.
        if (HomeActivity.getHomeViewPager(activity) == null || HomeActivity.getPageImages(activity) == null ||
                HomeActivity.getPageImages(activity).size() < 2) {
            return;
        }
        HomeActivity.getHomeViewPager(activity).setCurrentItem(HomeActivity.getLastPageIndex(activity));
    }
}
