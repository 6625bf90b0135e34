/*
 * Pager listener for the photo preview. It stores each selected page position in the activity.
 * When scrolling settles, it refreshes the per-page UI: the original-image label with the current
 * file's size, and the select icon for the current item.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.PhotoPreviewActivity;

public class PageChangeListener implements ViewPager.OnPageChangeListener {

	final PhotoPreviewActivity activity;

	public PageChangeListener(PhotoPreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		PhotoPreviewActivity.setCurrentPosition(activity, position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {
		switch (state) {
		case ViewPager.SCROLL_STATE_DRAGGING:
			break;
		case ViewPager.SCROLL_STATE_IDLE:
			// Uses the position stored by onPageSelected. The label reads 原图 followed by the
			// formatted size in full-width parentheses.
			PhotoPreviewActivity.getOriginalTextView(activity).setText("原图"
					+" （"+PhotoTempFiles.getFileSizeText(
							PhotoPreviewActivity.getPreviewImages(activity).get(
									PhotoPreviewActivity.getCurrentPosition(activity)).filePath)+"）");
			final ImageItem item = PhotoPreviewActivity.getPreviewImages(activity).get(
					PhotoPreviewActivity.getCurrentPosition(activity));
			PhotoPreviewActivity.refreshSelectIcon(activity, item);
			break;
		case ViewPager.SCROLL_STATE_SETTLING:
			break;
		}
	}

}
