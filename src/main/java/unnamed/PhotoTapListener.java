/*
 * Tap handler for a zoomable photo in the preview pager. It toggles the preview activity's bars,
 * reaching the activity through the adapter's field.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.PhotoPreviewActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {

	final PhotoPreviewActivity.PreviewPagerAdapter adapter;

	public PhotoTapListener(PhotoPreviewActivity.PreviewPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onPhotoTap(View view, float x, float y) {
		adapter.activity.toggleBars();
	}

}
