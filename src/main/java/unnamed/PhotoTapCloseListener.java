/*
 * Closes the picture preview screen when the user taps a photo: PhotoView's tap callback finishes
 * the activity held by the owning pager adapter and ignores the tap coordinates.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.patient.ui.activitys.qa.image.PicturePreviewActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoTapCloseListener implements PhotoViewAttacher.OnPhotoTapListener {

    final PicturePreviewActivity.PreviewPagerAdapter owner;

    public PhotoTapCloseListener(PicturePreviewActivity.PreviewPagerAdapter previewPagerAdapter) {
        owner = previewPagerAdapter;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        owner.activity.finish();
    }
}
