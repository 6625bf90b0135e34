/*
 * Loads a native library when the class is initialized, decodes one bitmap from a classpath
 * resource into a 32-bit ARGB copy, and exposes its width, height, row bytes and pixels. getPixels
 * reads the pixels once, swaps red and blue, and caches the result. If decoding fails, bitmap
 * stays null and every size getter returns 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public class BitmapChannelSwapper {

	private int mode;

	static {
		System.loadLibrary("ucpayplugin");
	}

	public BitmapChannelSwapper(Context context, int mode) {

		this.context = context;
		this.mode = mode;
		InputStream bs = null;

		try {
			bs = com.unionpay.mobile.android.resource.a.class.getClassLoader().getResourceAsStream(
					"res/drawable/mobilepayplugin.bin");
			// Any exception while reading or decoding is caught and ignored, so a missing or bad
			// resource leaves bitmap null rather than failing construction.
			Drawable bm = new BitmapDrawable(bs);
			// ARGB_8888 stores each pixel as one packed int in 0xAARRGGBB order, which the bit
			// masks in getPixels depend on.
			bitmap = ((BitmapDrawable) bm)
					.getBitmap()
					.copy(android.graphics.Bitmap.Config.ARGB_8888, false);
		} catch (Exception ex) {

		} finally {
			if (bs != null) {
				try {
					bs.close();
				} catch (IOException e) {
				}
			}
		}
	}

	public int[] getPixels() {

		// The swap runs only on the call that fills the cache; later calls return the same array
		// as is, so changes a caller makes to it stay in the cache.
		if (pixels != null) {

			return pixels;
		}

		int w = getWidth();
		int h = getHeight();
		int size = w * h;

		// With no bitmap, size is 0, so the loop below does nothing and null is returned.
		if (bitmap != null) {

			pixels = new int[size];
			bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		}

		// swap the red and blue channels
		for (int i = 0; i < size; i++) {

			// Example: 0xFF112233 gives r = 0x11 and b = 0x330000, and the mask 0xFF00FF00 keeps
			// alpha and green, so the result is 0xFF332211.
			int r = ((pixels[i] >> 16) & 0x000000FF);
			int b = ((pixels[i] << 16) & 0x00FF0000);
			pixels[i] = (pixels[i] & 0xFF00FF00 | r | b);
		}

		return pixels;
	}

	public int getWidth() {

		return (bitmap != null) ? bitmap.getWidth() : 0;
	}

	public int getHeight() {

		return (bitmap != null) ? bitmap.getHeight() : 0;
	}

	public int getRowBytes() {

		return (bitmap != null) ? bitmap.getRowBytes() : 0;
	}

	Bitmap bitmap = null;
	int[] pixels = null;
	Context context = null;
}
