/*
 * Image helpers plus the picker's shared selection state. selectedImages and selectedCount are
 * static and are read and replaced by other classes; clearAll resets them and deletes the
 * temporary photo directory. decodeScaled and decodeScaledBytes both read the image bounds first
 * and then decode with an integer sample size. decodeScaled also recompresses its result to JPEG.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageUtils {

	final private static String TAG = ImageUtils.class.getSimpleName();

	/**
	 * Images kept from earlier picks. The grid counts them toward the nine-image cap, and the
	 * confirm handler replaces this list.
	 */
	public static List<ImageItem> selectedImages = new ArrayList<ImageItem>();

	public static boolean enabled = false;

	public static int selectedCount = 0;

	public static Bitmap decodeScaled(String path) {
		int factor = 1;
		// Decode bounds
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the dimensions, filling outWidth and outHeight.
		options.inJustDecodeBounds = true;
		Bitmap b = BitmapFactory.decodeFile(path, options);
		options.inJustDecodeBounds = false;

		int w = options.outWidth;
		int h = options.outHeight;
		// Image is wider than high
		if (w > h && w > 720.0F) {
			// A landscape image wider than 720 px is sampled by width / 720 rounded down, so 2000
			// px gives factor 2. A portrait image taller than 960 px uses height / 960 the same
			// way.
			factor = (int) (options.outWidth / 720.0F);
			// Image is higher than wide
		} else if (w < h && h > 960.0F) {
			factor = (int) (options.outHeight / 960.0F);
		}
		// Square images match neither branch and keep factor 1.
		options.inSampleSize = factor > 0 ? factor : 1;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		bitmap = compressBitmap(bitmap);
		return bitmap;
	}

	public static Bitmap compressBitmap(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		int quality = 100;
		// Recompresses at falling quality until the JPEG is at most 100 KB by integer division, so
		// up to 1023 extra bytes still pass. Inside the loop quality goes 100, 90, 80 and so on.
		while (baos.toByteArray().length / 1024 > 100) {
			// 重置baos即清空baos
			baos.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
			quality -= 10;
		}
		// 把压缩后的数据baos存放到ByteArrayInputStream中
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
		// 把ByteArrayInputStream数据生成图片
		return BitmapFactory.decodeStream(isBm, null, null);
	}

	public static Bitmap decodeScaledBytes(byte[] bytes, float ideal_width,
			float ideal_height) {
		Bitmap b;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
		options.inJustDecodeBounds = false;
		int w = options.outWidth;
		int h = options.outHeight;

		// Same rule as decodeScaled, but with limits from the caller and without recompression.
		if (w > h && w > ideal_width) {
			int sampleScale = (int) (options.outWidth / ideal_width);
			options.inSampleSize = sampleScale > 0 ? sampleScale : 1;
		} else if (w < h && h > ideal_height) {
			int sampleScale = (int) (options.outHeight / ideal_height);
			options.inSampleSize = sampleScale > 0 ? sampleScale : 1;
		} else {
			options.inSampleSize = 1;
		}
		// 设置色彩模式
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		options.inPurgeable = true;
		options.inInputShareable = true;
		b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
		return b;
	}

	public static void clearAll() {
		selectedImages.clear();
		selectedCount = 0;
		// Selection state is cleared before the directory. A deletion failure is only logged, so
		// the state is reset either way.
		try {
			PhotoTempFiles.clearTempDir();
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
		}
	}

}
