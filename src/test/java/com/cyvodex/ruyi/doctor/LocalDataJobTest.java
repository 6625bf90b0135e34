package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.lidroid.xutils.db.sqlite.WhereBuilder;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AssetsDatabaseHelper;
import unnamed.ChatDao;

/** Job 45: the app installs its bundled database at start, upgrades it, and fills it from the server after login. */
public class LocalDataJobTest extends AppTestCase {

	@Test
	public void theBundledDatabaseIsInstalledAndUpgradedAtStart() {
		File file = new File(AppConfig.FILE_DIR + AssetsDatabaseHelper.DB_NAME);
		assertTrue(file.length() >= 5193920L);
		assertEquals("2", ChatDao.getSettingName("-1", "DB_VERSION"));
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		try {
			// version 1 to 2: the medicine labels carry "selling", new friends "authentication" (their
			// "invitationTime" is version 1's), and the table of update files is made
			assertTrue(columns(db, "medicine_lbl").contains("selling"));
			assertTrue(columns(db, "newfriend").containsAll(Arrays.asList("invitationTime", "authentication")));
			assertTrue(columns(db, "sqlLoadInfo").containsAll(Arrays.asList("fileUrl", "fileType", "execType", "isExecute")));
		} finally {
			db.close();
		}
	}

	private static List<String> columns(SQLiteDatabase db, String table) {
		try (Cursor c = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null)) {
			return Arrays.asList(c.getColumnNames());
		}
	}

	@Test
	public void afterLoginTheMainScreenSyncsTheDoctorsContactsIntoTheLocalDatabase() throws Exception {
		logIn();
		// an earlier test may have synced already: start from a local database without the sync
		ChatDao.saveCurrentSetting("lastUpdateTime", "");
		appDb().delete(TbContact.class, WhereBuilder.b("id", "=", "41").and("type", "=", "2"));
		assertNull(ChatDao.findContactByTypeAndId("2", "41"));
		open(MainActivity.class);
		await(() -> !TextUtils.isEmpty(ChatDao.getCurrentSettingName("lastUpdateTime")));
		assertNotNull(ChatDao.findContactByTypeAndId("2", "41"));
		assertEquals("张先生", ChatDao.findContactByTypeAndId("2", "41").getName());
	}
}
