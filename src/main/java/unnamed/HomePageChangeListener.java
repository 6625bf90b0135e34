/*
 * Keeps a looping banner pager in step with its indicator dots and its auto-scroll timer. The
 * pager holds one extra copy page at each end. onPageSelected maps a page position to a dot index
 * and moves the disabled state to that dot, and onPageScrollStateChanged jumps from a copy page to
 * the real page it mirrors once scrolling settles. The scheduler is shared through the activity:
 * it is created on a page selection, and it is shut down and cleared when the user drags or when
 * the activity is not showing.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.cyvodex.ruyi.doctor.ui.activity.home.HomeActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeActivity activity;
    /**
     * Index of the dot that currently shows the selected (disabled) state; it starts at the first
     * dot.
     */
    private int selectedDot;

    public HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
        this.selectedDot = 0;
    }

    @Override
    public void onPageSelected(int position) {
        int targetDot;
        HomeActivity.setLastPageIndex(this.activity, position);
        // the first and last pages are copies used for endless scrolling
        if (position == 0) {
            // With 3 banners, positions run 0 to 4: position 0 maps to dot 2, position 4 maps to
            // dot 0, and position 2 maps to dot 1.
            targetDot = HomeActivity.getBannerAdapter(this.activity).getCount() - 1;
        } else if (position == HomeActivity.getBannerAdapter(this.activity).getCount() + 1) {
            targetDot = 0;
        } else {
            targetDot = position - 1;
        }
        // Dots are left alone when there are none, when there is only one, or when the target
        // index is past the end; otherwise the old dot is re-enabled and the new one is disabled.
        if (!(HomeActivity.getPointViews(this.activity) == null || HomeActivity.getPointViews(this.activity).size() <= 1 || HomeActivity.getPointViews(this.activity).size() <= targetDot)) {
            HomeActivity.getPointViews(this.activity).get(this.selectedDot).setEnabled(true);
            HomeActivity.getPointViews(this.activity).get(targetDot).setEnabled(false);
            this.selectedDot = targetDot;
        }
        // A missing scheduler is created here, and it runs BannerScrollTask every 7 seconds after
        // a first delay of 7 seconds.
        if (HomeActivity.getScheduler(this.activity) == null) {
            HomeActivity.setScheduler(this.activity, Executors.newSingleThreadScheduledExecutor());
            HomeActivity.getScheduler(this.activity).scheduleAtFixedRate(this.activity.new BannerScrollTask(), 7L, 7L, TimeUnit.SECONDS);
        }
        // When the activity is not showing, the scheduler is stopped and set to null, so a later
        // selection while it is showing can start a new one.
        if (!this.activity.isShowing()) {
            HomeActivity.getScheduler(this.activity).shutdown();
            HomeActivity.setScheduler(this.activity, null);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Dragging stops auto-scroll, and the next page selection starts it again.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            if (HomeActivity.getScheduler(this.activity) != null) {
                HomeActivity.getScheduler(this.activity).shutdown();
                HomeActivity.setScheduler(this.activity, null);
            }
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            // The jump uses smooth scroll false so the switch from a copy page is not seen: page 0
            // goes to the last real page, and page size+1 goes to page 1.
            if (HomeActivity.getHomeViewPager(this.activity).getCurrentItem() == 0) {
                HomeActivity.getHomeViewPager(this.activity).setCurrentItem(HomeActivity.getPageImages(this.activity).size(), false);
            } else if (HomeActivity.getHomeViewPager(this.activity).getCurrentItem() == HomeActivity.getPageImages(this.activity).size() + 1) {
                HomeActivity.getHomeViewPager(this.activity).setCurrentItem(1, false);
            }
        }
    }
}
