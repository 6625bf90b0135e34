/*
 * Turns a photo file into an upright JPEG, shrunk by an integer sample factor aimed at a
 * 1200-pixel bound. compressImage decodes a subsampled bitmap, applies the EXIF rotation, writes
 * JPEG to the destination and recycles the bitmap. compressFile and compressUriToFile wrap it with
 * quality 80 and log failures instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {
	/**
	 * 保存图像允许的最大尺寸
	 */
	public static final int MAX_WIDTH = 1200;
	public static final int MAX_HEIGHT = 1200;
	public static final int JPEG_QUALITY = 80;
	private static final String TAG = ImageCompressor.class.getSimpleName();

	/**
	 * The larger rounded ratio wins, so the stricter side decides. Example: 4000x3000 gives
	 * round(3.33)=3 and round(2.5)=3, so 3, while a 1500-pixel side gives round(1.25)=1 and
	 * decodes at full size.
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// 源图像的尺寸
		int height = options.outHeight;
		int width = options.outWidth;
		// 实际缩放比例，取计算结果中的最大值
		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth) {
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
		}
		return inSampleSize > 0 ? inSampleSize : 1;
	}

	/**
	 * 从文件中读取并解码Bitmap。
	 * 
	 * 如不需要保持原图像尺寸则应立刻调用Bitmap.compress生成文件
	 * 图像较大时，使用inSampleSize缩放原图可降低内存开销,inPurgeable=true可告知系统在内存不足时回收,inInputShareable=true可使系统分配内存时复制数据来缩短互锁时间
	 */
	private static Bitmap decodeSampledBitmap(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// First pass fills only outWidth and outHeight, allocating no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);

		// Second pass decodes the pixels at the chosen sample size; decodeFile returns null if the
		// file cannot be decoded.
		options.inJustDecodeBounds = false;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		options.inPurgeable = true;
		options.inInputShareable = true;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * 读取图片EXIF信息中的旋转角度，读取失败时返回0
	 * 
	 * @param file
	 *            图片文件路径
	 * @return degrees 图片的旋转信息
	 */
	private static int readExifRotation(String file) {
		int degrees = 0;
		try {
			ExifInterface exif = new ExifInterface(file);// 根据图片的filepath获取到一个ExifInterface的对象
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

			// Only the three plain rotation values map to angles; flipped, transposed or missing
			// orientations give 0.
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degrees = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degrees = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degrees = 270;
				break;
			default:
				break;
			}
		} catch (IOException e) {
			// exif读取出错
		}
		return degrees;
	}

	/**
	 * 旋转位图
	 */
	private static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
		// Returns a new filtered bitmap and leaves the source unrecycled; null passes through
		// unchanged.
		if (bitmap != null) {
			Matrix matrix = new Matrix();
			matrix.postRotate(degrees);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		}
		return bitmap;
	}

	/**
	 * 压缩图像
	 * 
	 * @param inputImagePath
	 *            输入文件名。
	 * @param destImagePath
	 *            输出文件名。
	 * @param quality
	 *            输出的质量
	 */
	public static void compressImage(Context context, String inputImagePath, String destImagePath, int quality) throws FileNotFoundException {
		// Any decode failure surfaces as FileNotFoundException naming the input path.
		Bitmap bitmap = decodeSampledBitmap(inputImagePath);
		if (bitmap == null) {
			throw new FileNotFoundException(inputImagePath);
		}
		// Rotation runs after subsampling, so it works on the reduced bitmap.
		int rotate = readExifRotation(inputImagePath);
		if (rotate != 0) {
			bitmap = rotateBitmap(bitmap, rotate);
		}
		// 尺寸合法后保存图片
		File destFile = new File(destImagePath);
		destFile.getParentFile().mkdirs();
		// FileOutputStream creates or truncates the destination file.
		FileOutputStream fos = new FileOutputStream(destImagePath);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
		} finally {
			try {
				fos.close();
			} catch (IOException e) {
				Log.e(TAG, e.getMessage(), e);
			}
		}
		// Reached only if compress returned, since a throw there propagates after the stream is
		// closed.
		bitmap.recycle();
	}

	/**
	 * 压缩
	 */
	public static void compressUriToFile(Uri source, String inputImagePath) {
		UriPathUtil.getDocumentPath(DoctorApplication.getInstance(), source);

		// Resolves the Uri to a file path, then writes the compressed copy to the second
		// argument's path.
		compressFile(UriPathUtil.getDocumentPath(DoctorApplication.getInstance(), source), inputImagePath);
	}
	
	public static void compressFile(String source, String inputImagePath) {
		try {
			// Every exception is logged and not rethrown.
			compressImage(DoctorApplication.getInstance(), source, inputImagePath, JPEG_QUALITY);
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
		}
	}
}
