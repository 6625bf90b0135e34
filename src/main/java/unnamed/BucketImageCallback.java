/*
 * Load callback for bucket thumbnails. It draws the bitmap only when both the view and the bitmap
 * are non-null and the first extra parameter equals the ImageView's tag; every other case is
 * logged under the adapter's tag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.BitmapCache;

class BucketImageCallback implements BitmapCache.ImageLoadListener {

	final BucketAdapter adapter;

	BucketImageCallback(BucketAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onImageLoaded(ImageView imageView, Bitmap bitmap,
			Object... params) {
		if (imageView != null && bitmap != null) {
			String url = (String) params[0];
			// The tag was set by the adapter just before the load. A mismatch means the view now
			// shows another bucket, so the stale bitmap is not drawn.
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
