package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONObject;

/**
 * 应用本地存储工具类：偏好设置与文件
 */
public class AppStorageUtil {

	private static final String TAG = AppStorageUtil.class.getSimpleName();
	private static final String PREF_NAME = "app_storage";

	private static SharedPreferences getPreferences() {
		return DoctorApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * 读取偏好设置，不存在时返回null
	 */
	public static String getPref(String key) {
		return getPreferences().getString(key, null);
	}

	public static void setPref(String key, String value) {
		getPreferences().edit().putString(key, value).commit();
	}

	public static String getString(String key) {
		return getPref(key);
	}

	public static void putString(String key, String value) {
		setPref(key, value);
	}

	/**
	 * 保存登录应答中的推荐与标签设置
	 */
	public static void saveUpdateConfig(JSONObject json) {
		SharedPreferences.Editor editor = getPreferences().edit();
		editor.putString("recSW", json.optString("recSW"));
		editor.putString("recUrl", json.optString("recUrl"));
		editor.putString("recUpdTime", json.optString("recUpdTime"));
		editor.putString("markSettingFlag", json.optString("markSettingFlag"));
		editor.putString("markSettingNotify", json.optString("markSettingNotify"));
		editor.commit();
	}

	/**
	 * 复制文件，目标目录不存在时创建
	 */
	public static void copyFile(String srcPath, String destPath) throws IOException {
		File dest = new File(destPath);
		if (dest.getParentFile() != null) {
			dest.getParentFile().mkdirs();
		}
		InputStream in = new FileInputStream(srcPath);
		try {
			OutputStream out = new FileOutputStream(dest);
			try {
				byte[] buffer = new byte[8192];
				int len;
				while ((len = in.read(buffer)) != -1) {
					out.write(buffer, 0, len);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}

	/**
	 * 在指定目录下创建录音用的临时amr文件，失败时返回null
	 */
	public static File createTempAmrFile(String dirPath) {
		File dir = new File(dirPath);
		dir.mkdirs();
		try {
			return File.createTempFile("voice", ".amr", dir);
		} catch (IOException e) {
			Log.e(TAG, e.getMessage(), e);
			return null;
		}
	}
}
