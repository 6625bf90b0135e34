/*
 * Installs the bundled SQLite database. It removes stale database files and journals from the app
 * file directory, copies the database asset there when the file is missing or too short, then asks
 * ChatDao to upgrade it. One lazily created instance keeps the first Context it is given, and
 * init() is the entry point that installs DB_NAME.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetsDatabaseHelper {
	
	public static String DB_NAME = "ruyi_doctor_3.0.7.db";
	
	private static String LOG_TAG = "AssetsDatabase";
	
	private static String DB_DIR = AppConfig.FILE_DIR;
	
	private static AssetsDatabaseHelper instance = null;
	private Context context = null;
	
	private AssetsDatabaseHelper(Context context) {
		this.context = context;
	}

	/**
	 * Later calls ignore their context argument and return the first instance.
	 */
	public static AssetsDatabaseHelper getInstance(Context context) {
		if (null == instance) {
			instance = new AssetsDatabaseHelper(context);
		}
		return instance;
	}

	public void installDatabase(String databaseName) {
		if (null == context) {
			return;
		}
		Log.i(LOG_TAG, String.format("Create database %s", databaseName));
		String databaseDir = getDbDir();
		String databasePath = getDbPath(databaseName);
		// clean up
		File oldDbDir = new File(databaseDir);
		if (oldDbDir.exists()) {
			File[] oldFiles = oldDbDir.listFiles(new DbFileFilter(this));
			for (File oldFile : oldFiles) {
				oldFile.delete();
			}
		}
		// create db file
		File dbFile = new File(databasePath);
		File parentDir = dbFile.getParentFile();
		if (null != parentDir && !parentDir.exists()) {
			boolean success = parentDir.mkdirs();
			Log.e(LOG_TAG, success + "");
		}
		// A file smaller than this fixed byte size is deleted and copied again from the asset with
		// the same name.
		if (!dbFile.exists() || dbFile.length() < 5193920L) {
			dbFile.delete();
			File dbDir = new File(databaseDir);
			if (!dbDir.exists()) {
				if (dbDir.mkdirs() == false) {
					Log.i(LOG_TAG, "Create \"" + databaseDir + "\" fail!");
					return;
				}
			}
			if (!copyAsset(databaseName, databasePath)) {
				Log.i(LOG_TAG, String.format("Copy %s to %s fail!", databaseName, databasePath));
				return;
			}
		}
		// Reached only when the file was already there or the copy succeeded, because each failed
		// step returns before the upgrade.
		ChatDao.upgradeDatabase();
	}

	static String getDbDir() {
		return DB_DIR;
	}

	static String getDbPath(String databaseName) {
		// The path is plain concatenation, so DB_DIR must end with a path separator.
		return getDbDir()+databaseName;
	}

	private boolean copyAsset(String assetName, String path) {
		Log.i(LOG_TAG, "Copy " + assetName + " to " + path);

		InputStream is = null;
		OutputStream os = null;

		try {
			is = context.getAssets().open(assetName);
			os = new FileOutputStream(path);

			byte[] buffer = new byte[1024];
			int length;
			// Copies in 1 KB chunks until read() signals the end of the stream. Any exception
			// closes both streams and returns false.
			while ((length = is.read(buffer)) > 0) {
				os.write(buffer, 0, length);
			}

			is.close();
			os.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if (null != is) {
					is.close();
				}
				if (null != os) {
					os.close();
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		return false;
	}

	public static void init(Context context) {
		AssetsDatabaseHelper.getInstance(context).installDatabase(AssetsDatabaseHelper.DB_NAME);
	}
	
}
