/*
 * Keeps decoded bitmaps in a map of soft references keyed by an image path, so repeat requests can
 * be answered without decoding again. loadBitmap chooses the key, serves a live cached bitmap
 * straight to the ImageView and listener, and on a miss clears the view and starts a ThumbLoader
 * with this object, both paths, the key, the listener and the view. putBitmap stores results under
 * a path, and decodeSampledFile reads a file from disk at reduced resolution.
 */
package com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

import unnamed.ThumbLoader;

public class BitmapCache extends Activity {
    /**
     * Soft references let the garbage collector reclaim bitmaps when memory runs low, so a key can
     * still be present while its reference returns null; loadBitmap treats that case as a miss.
     */
    private HashMap<String, SoftReference<Bitmap>> softCache = new HashMap<>();
    public Handler handler = new Handler();
    public final String TAG = getClass().getSimpleName();
    public static Bitmap defaultBitmap;

    public interface ImageLoadListener {
        public void onImageLoaded(ImageView imageView, Bitmap bitmap,
                                  Object... params);
    }

    /**
     * Empty paths and null bitmaps are ignored; putting the same path again replaces the earlier
     * reference.
     */
    public void putBitmap(String path, Bitmap bitmap) {
        if (!TextUtils.isEmpty(path) && bitmap != null) {
            softCache.put(path, new SoftReference<>(bitmap));
        }
    }

    public void loadBitmap(ImageView imageView, String photoPath, String path, final ImageLoadListener listener) {
        if (TextUtils.isEmpty(photoPath) && TextUtils.isEmpty(path)) {
            Log.e(TAG, "no paths pass in");
            return;
        }

        // A non-empty photoPath takes priority and marks the load as local; otherwise path is the
        // key. For example, photoPath "" and path "a" give key "a" with isLocalFile false.
        final String key;
        boolean isLocalFile = false;
        if (!TextUtils.isEmpty(photoPath)) {
            isLocalFile = true;
            key = photoPath;
        } else if (TextUtils.isEmpty(path)) {
            return;
        } else {
            key = path;
        }

        if (softCache.containsKey(key)) {
            SoftReference<Bitmap> sBitmap = softCache.get(key);
            Bitmap bitmap = sBitmap.get();
            if (bitmap != null) {
                if (null != listener) {
                    // The listener gets path as its extra argument, not the key, even when the key
                    // came from photoPath.
                    listener.onImageLoaded(imageView, bitmap, path);
                }
                imageView.setImageBitmap(bitmap);
                Log.d(TAG, "hit cache");
                return;
            }
        }
        // The view is cleared before the loader starts, so it does not keep showing an earlier
        // bitmap while this one loads.
        imageView.setImageBitmap(null);

        ThumbLoader task = new ThumbLoader(this, isLocalFile, photoPath, path, key, listener, imageView);
        task.start();
    }

    /**
     * 根据加载的图片大小设置inSampleSize
     */
    public Bitmap decodeSampledFile(String imageFile) throws IOException {
        // The first decode only reads the header into outWidth and outHeight without allocating
        // pixels. The stream is then reopened because that first read used it up.
        final int REQUIRED_SIZE = 256;
        int scale = 0;

        BufferedInputStream stream = new BufferedInputStream(new FileInputStream(new File(imageFile)));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(stream, null, options);
        stream.close();

        // scale counts halvings until both sides fit within 256. For a 1000x600 image, 1000>>1 is
        // 500, which is still too large, while 1000>>2 is 250 and 600>>2 is 150. That gives scale
        // 2 and an inSampleSize of 4. If the header cannot be decoded, both sizes are -1, so the
        // loop stops at scale 0.
        while (true) {
            if (options.outWidth >> scale <= REQUIRED_SIZE && options.outHeight >> scale <= REQUIRED_SIZE) {
                break;
            }
            scale++;
        }

        stream = new BufferedInputStream(new FileInputStream(new File(imageFile)));
        options.inSampleSize = (int)Math.pow(2.0D, scale);
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(stream, null, options);
        } finally {
            stream.close();
        }
        return bitmap;
    }
}
