/*
 * Raises ImageUtils.selectedCount up to the size of selectedImages, sending a what=1 message to
 * the adapter's handler at each step and one more at the end. For example, a count of 2 with 5
 * images sends 3 step messages and 1 final message, leaving the count at 5.
 */
package unnamed;

import android.os.Message;
import android.util.Log;

import com.cyvodex.ruyi.doctor.ui.activity.BaseDiseaseCourseImageUploadActivity;

public class UploadProgressRunnable implements Runnable {
	final BaseDiseaseCourseImageUploadActivity.ImageAdapter adapter;

	public UploadProgressRunnable(BaseDiseaseCourseImageUploadActivity.ImageAdapter adapter) {
		this.adapter = adapter;
	}

	public void run() {
		while (true) {
			Log.e("dev", "loading : max =" + ImageUtils.selectedCount + " drr = " + ImageUtils.selectedImages.size());
			// A count already equal to or above the size sends only the final message.
			if (ImageUtils.selectedCount >= ImageUtils.selectedImages.size()) {
				break;
			}
			try {
				ImageUtils.selectedCount++;
				Message message = new Message();
				message.what = 1;
				adapter.handler.sendMessage(message);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		Message message = new Message();
		message.what = 1;
		adapter.handler.sendMessage(message);
	}
}
