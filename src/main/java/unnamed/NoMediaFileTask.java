package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * 在后台创建文件目录下的.nomedia文件，使图库不扫描应用保存的图片。
 */
public class NoMediaFileTask implements Runnable {
	final Context context;
	final File file;

	public NoMediaFileTask(Context context, File file) {
		this.context = context;
		this.file = file;
	}

	@Override
	public void run() {
		try {
			file.getParentFile().mkdirs();
			file.createNewFile();
		} catch (IOException e) {
			Log.e(NoMediaFileTask.class.getSimpleName(), e.getMessage(), e);
		}
	}
}
