/*
 * Receives bitmaps that PhotoGridAdapter's BitmapCache has finished loading. It shows a bitmap
 * only if the target view still belongs to the same image, and otherwise logs under the adapter's
 * tag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.BitmapCache;

import java.util.Map;

class GridImageCallback implements BitmapCache.ImageLoadListener {
    final PhotoGridAdapter adapter;

    GridImageCallback(PhotoGridAdapter photoGridAdapter) {
        adapter = photoGridAdapter;
    }

    public void onImageLoaded(ImageView imageView, Bitmap bitmap, Object... params) {
        if ((imageView != null) && (bitmap != null)) {
            String url = (String) params[0];
            // PhotoGridAdapter.getView sets the view's tag map on each bind. A recycled view
            // carries a newer imagePath, so a late bitmap for an older path fails this check and
            // is dropped.
            if ((url != null) && (url.equals((String) ((Map<String, Object>) imageView
                    .getTag()).get("imagePath")))) {
                imageView.setImageBitmap(bitmap);
            } else {
                Log.e(adapter.tag, "callback, bmp not match");
            }
        } else {
            Log.e(adapter.tag, "callback, bmp null");
        }
    }
}
