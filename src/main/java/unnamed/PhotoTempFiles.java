/*
 * File helpers built around a temporary directory under AppConfig.FILE_DIR that holds camera
 * photos. Methods that take a relative path append it to tempDir by plain string concatenation.
 * fileExists, removeFile, getFileSizeText and copyFile take full paths instead. saveBitmap writes
 * JPEGs into the directory, and clearTempDir deletes its entries and then the directory itself;
 * ImageUtils.clearAll calls clearTempDir.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 用以处理拍照生成的临时文件
 * 
 */
public class PhotoTempFiles {

	private static final String TAG = PhotoTempFiles.class.getSimpleName();

	/**
	 * Public and mutable. Every relative-path method reads it at call time, and it ends in a slash
	 * so that names can be appended directly.
	 */
	public static String tempDir = AppConfig.FILE_DIR + "PhotoChooserTemp/";

	public static void saveBitmap(Bitmap bm, String picName) {
		Log.d("", "保存图片");
		try {
			// An empty relative path refers to the temp directory itself, which is created if
			// missing.
			if (!hasFile("")) {
				ensureDirectory("");
			}
			// The name gets a .jpg suffix, and any existing file with that name is replaced.
			File file = new File(tempDir, picName + ".jpg");
			if (file.exists()) {
				file.delete();
			}
			FileOutputStream out = new FileOutputStream(file);
			try {
				// Writes JPEG at quality 90. The finally block closes the stream even if
				// compressing or flushing throws.
				bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
				out.flush();
			} finally {
				out.close();
			}
			Log.d("", "已经保存");
		} catch (FileNotFoundException e) {
			Log.e(TAG, e.getMessage(), e);
		} catch (IOException e) {
			Log.e(TAG, e.getMessage(), e);
		}

	}

	/**
	 * 在临时目录下创建目录（仅当SD卡已挂载时）
	 * 
	 * @param path
	 *            相对于临时目录的路径
	 */
	public static File ensureDirectory(String path) throws IOException {
		File file = new File(tempDir + path);
		// 判断SD卡是否已挂载
		String storageState = Environment.getExternalStorageState();
		// Directories are created only while external storage is mounted; otherwise the File is
		// returned without anything being created.
		if (storageState.equals(Environment.MEDIA_MOUNTED)) {
			System.out.println("createSDDir:" + file.getAbsolutePath());
			System.out.println("createSDDir:" + file.mkdirs());
		}
		return file;
	}

	/**
	 * 检查文件是否存在
	 * 
	 * @param path
	 *            相对于临时目录的路径
	 * @return 是否存在
	 */
	public static boolean hasFile(String path) {
		File file = new File(tempDir + path);
		boolean fdir = file.isFile();
		fdir = file.exists();
		return fdir;
	}

	/**
	 * 删除临时目录中的文件
	 * 
	 * @param path
	 *            相对于临时目录的路径
	 */
	public static void deleteFile(String path) {
		File file = new File(tempDir + path);
		// Only a regular file is deleted; a directory at that path is left in place.
		if (file.isFile()) {
			file.delete();
		}
		file.exists();
	}

	/**
	 * 清空并删除临时目录
	 */
	public static void clearTempDir() {
		File file = new File(tempDir);
		// Returns quietly when the temp directory is absent.
		if ((file == null) || !file.exists() || !file.isDirectory()) {
			return;
		}
		// Each entry gets a single File.delete call; the loop does not recurse into
		// subdirectories.
		for (File f : file.listFiles()) {
			if (f.isFile()) {
				f.delete();
			} else if (f.isDirectory()) {
				f.delete();
			}
		}
		// The directory itself is deleted last, after its entries.
		file.delete();
	}

	/**
	 * 是否存在对应文件
	 */
	public static boolean fileExists(String path) {
		// Any exception during the check is logged and reported as false.
		try {
			return new File(path).exists();
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
		}
		return false;
	}

	/**
	 * 删除文件，如果文件存在
	 */
	public static void removeFile(String path) {
		File file = new File(path);
		if (file.exists() && file.isFile()) {
			file.delete();
		}
	}

	/**
	 * 返回格式化的文件大小
	 */
	public static String getFileSizeText(String path) {
		File file = new File(path);
		FileInputStream fis = null;
		long size = 0;
		try {
			if (file.exists()) {
				fis = new FileInputStream(file);
				// The size comes from available() on an open stream. A missing file or an error
				// leaves it at 0, shown as "0 B".
				size = fis.available();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fis != null)
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return formatSize(size);
	}

	/** 将文件大小格式化成字符串，如 10.2 KB, 56.4 MB等 */
	private static String formatSize(long size) {
		// Binary units: 1 KB is 1024 B, 1 MB is 1024 KB, 1 GB is 1024 MB.
		long width = 1024;
		long kb = width;
		long mb = kb * width;
		long gb = mb * width;
		String text;
		if (size >= gb) {
			text = String.format("%.1f GB", size / (float) gb);
		} else if (size >= mb) {
			float value = size / (float) mb;
			// Values above 100 drop the decimal. For example, 153600 B shows as "150 KB", while
			// 10444 B shows as "10.2 KB".
			text = String.format(value > 100 ? "%.0f MB" : "%.1f MB", value);
		} else if (size >= kb) {
			float value = size / (float) kb;
			text = String.format(value > 100 ? "%.0f KB" : "%.1f KB", value);
		} else {
			// Below 1 KB the exact byte count is shown.
			text = String.format("%d B", size);
		}
		return text;
	}

	public static void copyFile(String oldPath, String newPath)
			throws Exception {
		InputStream inputStream = null;
		OutputStream outputStream = null;
		try {
			inputStream = new FileInputStream(oldPath);
			outputStream = new FileOutputStream(newPath);
			// 获取输入流的字节最大可读数，也即文件的最大字节数 available （）该函数是读取文件尺寸大小的关键函数。
			int length = inputStream.available();
			int number = 0;
			if (length % 1024 == 0) {
				number = length / 1024;
			} else {
				number = length / 1024 + 1;
			}
			// 创建缓冲区
			byte buffer[] = new byte[1024];
			// 使用缓冲区，读取文件的内容
			for (int i = 0; i < number; i++) {
				// 读取最多buffer.length长度的内容到buffer中
				int read = inputStream.read(buffer);
				// 将实际读取的内容写到新的文件里
				if (read > 0) {
					// Only the bytes actually read are written, so a short final block adds no
					// padding.
					outputStream.write(buffer, 0, read);
				}
			}
		} catch (Exception e) {
			// Errors during the copy are printed and not rethrown; only a failure while closing
			// leaves the method as an exception.
			e.printStackTrace();
		} finally {
			// Each stream is closed only if it was opened.
			if (inputStream != null) {
				inputStream.close();
			}
			if (outputStream != null) {
				outputStream.close();
			}
		}
	}
}
