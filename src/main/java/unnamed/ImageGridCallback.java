/*
 * Load callback for grid thumbnails. It draws the bitmap only when the view and bitmap are
 * non-null and the first extra parameter equals the ImageView's tag, and otherwise logs under the
 * adapter's tag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.BitmapCache;

class ImageGridCallback implements BitmapCache.ImageLoadListener {

	final ImageGridAdapter adapter;

	ImageGridCallback(ImageGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onImageLoaded(ImageView imageView, Bitmap bitmap,
			Object... params) {
		if (imageView != null && bitmap != null) {
			String url = (String) params[0];
			// The adapter sets the tag before each load, so a mismatch means the cell was rebound
			// to another item and the bitmap is dropped.
			if (url != null && url.equals((String) imageView.getTag())) {
				imageView.setImageBitmap(bitmap);
			} else {
				Log.e(adapter.TAG, "callback, bmp not match");
			}
		} else {
			Log.e(adapter.TAG, "callback, bmp null");
		}
	}

}
