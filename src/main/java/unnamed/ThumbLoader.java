/*
 * Background thread that decodes one thumbnail and stores it in the BitmapCache under cacheKey.
 * When a callback is present, it posts ThumbCallbackRunner to the cache's handler, so the callback
 * receives the view, bitmap and url there.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.BitmapCache;

public class ThumbLoader extends Thread {

	final BitmapCache cache;
	final boolean fromFile;
	final String filePath;
	final String url;
	final String cacheKey;
	final BitmapCache.ImageLoadListener callback;
	final ImageView imageView;

	/**
	 * Set by run on this thread and read by ThumbCallbackRunner after the post.
	 */
	Bitmap bitmap;

	public ThumbLoader(BitmapCache cache, boolean fromFile, String filePath,
			String url, String cacheKey, BitmapCache.ImageLoadListener callback,
			ImageView imageView) {
		this.cache = cache;
		this.fromFile = fromFile;
		this.filePath = filePath;
		this.url = url;
		this.cacheKey = cacheKey;
		this.callback = callback;
		this.imageView = imageView;
	}
	@Override
	public void run() {
		try {
			if (fromFile) {
				// In file mode, a full decode of filePath is tried first, with the cache's sampled
				// decode of url as the fallback.
				Bitmap bitmap = BitmapFactory.decodeFile(filePath);
				if (bitmap == null) {
					bitmap = cache.decodeSampledFile(url);
				}
				this.bitmap = bitmap;
			} else {
				this.bitmap = cache.decodeSampledFile(url);
			}
		} catch (Exception e) {
		}
		// A decode that returned null or threw is replaced by BitmapCache.defaultBitmap before
		// caching and notifying.
		if (bitmap == null) {
			bitmap = BitmapCache.defaultBitmap;
		}
		Log.d(cache.TAG, "-------thumb------" + bitmap);
		cache.putBitmap(cacheKey, bitmap);

		/* 通知相应控件更换图片 */
		if (callback != null) {
			cache.handler.post(new ThumbCallbackRunner(this));
		}
	}

}
