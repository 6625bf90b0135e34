/*
 * Passes the selected page to the preview activity's view pager. When a swipe settles on a page,
 * its index goes to setSelectedPage on the pager obtained through
 * PicturePreviewActivity.getViewPager. The scroll progress and scroll state callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.cyvodex.ruyi.patient.ui.activitys.qa.image.PicturePreviewActivity;

public class PicturePageChangeListener implements ViewPager.OnPageChangeListener {

    final PicturePreviewActivity activity;

    public PicturePageChangeListener(PicturePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        PicturePreviewActivity.getViewPager(activity).setSelectedPage(position);
    }

}
