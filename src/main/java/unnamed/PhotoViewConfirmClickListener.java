/*
 * Confirm handler for PhotoViewActivity. It hands the activity's selected images and current index
 * to ImageUtils' shared state. It then deletes each listed image's temp JPEG, named by the entry's
 * value plus .jpg, and finishes the activity.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.PhotoViewActivity;

public class PhotoViewConfirmClickListener implements View.OnClickListener {

	final PhotoViewActivity activity;

	public PhotoViewConfirmClickListener(PhotoViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ImageUtils.selectedImages = activity.selectedImages;
		ImageUtils.selectedCount = activity.currentIndex;
		for (int i = 0; i < activity.imageList.size(); i++) {
			PhotoTempFiles.deleteFile(String
					.valueOf(activity.imageList.get(i)) + ".jpg");
        }
		activity.finish();
	}

}
