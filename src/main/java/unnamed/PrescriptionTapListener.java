package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionImagePreviewActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * A tap on the prescription preview closes it.
 */
public class PrescriptionTapListener implements PhotoViewAttacher.OnPhotoTapListener {

	final PrescriptionImagePreviewActivity activity;

	public PrescriptionTapListener(PrescriptionImagePreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPhotoTap(View view, float x, float y) {
		activity.finish();
	}

}
