/*
 * Closes the picture browser on any tap on the photo. The tap coordinates are not used.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.PictureBrowseActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PictureTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final PictureBrowseActivity activity;

    public PictureTapListener(final PictureBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        activity.finish();
    }
}
