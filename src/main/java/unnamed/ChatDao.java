package unnamed;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.cyvodex.ruyi.doctor.domain.GuideNewEx;
import com.cyvodex.ruyi.doctor.domain.Images;
import com.cyvodex.ruyi.doctor.domain.OutLink;
import com.cyvodex.ruyi.doctor.domain.TbCalculatorCategory;
import com.cyvodex.ruyi.doctor.domain.TbCalculatorNew;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactEx;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.domain.TbDisease;
import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.domain.TbDrug;
import com.cyvodex.ruyi.doctor.domain.TbGuideCategory;
import com.cyvodex.ruyi.doctor.domain.TbGuideNew;
import com.cyvodex.ruyi.doctor.domain.TbInspection;
import com.cyvodex.ruyi.doctor.domain.TbMedicine;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.cyvodex.ruyi.doctor.domain.TbPhoneContact;
import com.cyvodex.ruyi.doctor.domain.TbProductDrug;
import com.cyvodex.ruyi.doctor.domain.TbRecommendedGroup;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.domain.TbSection;
import com.cyvodex.ruyi.doctor.domain.TbSetting;
import com.cyvodex.ruyi.doctor.domain.TbSqlLoadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.model.Medicine;
import com.cyvodex.ruyi.model.ex.MarkData;
import com.cyvodex.ruyi.model.ex.MarkDataEx;
import com.cyvodex.ruyi.model.ex.PhoneContact;
import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ChatDao {

	private static final String TAG = ChatDao.class.getSimpleName();

	/**
	 * Shared handle built by getDb() on first use; upgradeDatabase() closes it and sets it back to
	 * null, so the next getDb() call builds a new one.
	 */
	private static DbUtils db;


	/**
	 * Builds the handle on the first call, using the application context and the directory and
	 * file name from AssetsDatabaseHelper, and returns the same instance on later calls until
	 * upgradeDatabase() resets the field.
	 */
	private static DbUtils getDb() {
		if (db == null) {
			db = DbUtils.create(DoctorApplication.getInstance(),
					AssetsDatabaseHelper.getDbDir(),
					AssetsDatabaseHelper.DB_NAME);
			// Lets the library wrap its own multi-row writes, such as saveOrUpdateAll, in a
			// transaction.
			db.configAllowTransaction(true);
			// SQL debug logging is switched on only when the app points at the test server.
			if (AppConfig.isTestServer()) {
				db.configDebug(true);
			}
		}

		return db;
	}

	// 未记录版本号时使用的默认数据库版本
    private static final int DEFAULT_DB_VERSION = 1;

	/**
	 * 函数功能描述:升级数据库
	 */
	public static void upgradeDatabase() {

		try{
			// Start from the default so that a missing or malformed stored version is handled as
			// version 1.
			int digit = DEFAULT_DB_VERSION;

			// Login id "-1" marks a setting that belongs to no doctor; the schema version is kept
			// there, so it is shared by every login on the device.
			String oldVer = getSettingName("-1", "DB_VERSION");

			// Only a non-empty, all-digit value replaces the default. For example "2" gives 2,
			// while "" or "v2" leaves 1.
			if ( (!TextUtils.isEmpty(oldVer)) && TextUtils.isDigitsOnly(oldVer) ){
				digit = Integer.valueOf(oldVer);
			}

			// Only version 1 has migration steps; any other number goes to default and runs
			// nothing. Each step must succeed, because an exception jumps straight to the catch
			// and the version is not saved below.
			switch (digit) {

				case 1: // version1

					// Adds the selling column that the recreated medicine_lbl view below selects
					// and that searchMedicineLabels returns.
					getDb().execNonQuery("ALTER TABLE medicine ADD selling TEXT");

					getDb().execNonQuery("ALTER TABLE newfriend ADD authentication TEXT");

					// 新增 sqlLoadInfo 表
					getDb().execNonQuery(
							"CREATE TABLE \"sqlLoadInfo\" (" + "\n" + "\"id\"  bigint(20)," + "\n" + "\"fileUrl\"  TEXT NOT NULL DEFAULT NULL," + "\n"
									+ "\"fileType\"  TEXT DEFAULT '0'," + "\n" + "\"execType\"  TEXT DEFAULT '0'," + "\n" + "\"delFlag\"  TEXT DEFAULT '0'," + "\n"
									+ "\"isExecute\"  TEXT," + "\n" + "\"createTime\"  timestamp DEFAULT NULL," + "\n" + "\"updTime\"  timestamp DEFAULT NULL," + "\n"
									+ "PRIMARY KEY (\"fileUrl\" ASC)" + "\n" + ");" + "\n");

					// 将 medicine_lbl 视图 添加 selling 查询字段
					getDb().execNonQuery("DROP VIEW main.\"medicine_lbl\"");
					// The view is dropped and rebuilt, not altered, so that it can select the new
					// column. Its union gives a medicine one row for remark/sp and another for
					// remark2/sp2 when both are non-null.
					getDb().execNonQuery("CREATE VIEW  main.\"medicine_lbl\" AS " + "\n" + "select id,remark,sp,referenceid ,selling from medicine where remark is not null" + "\n"
							+ "union select id, remark2 as remark, sp2 as sp,referenceid ,selling from medicine where remark2 is not null");
					break;

				default:
					break;
			}

			// The version is written as "2" after the switch, even when no case ran. It is never
			// reached if a migration statement throws, so the next run starts again from the
			// stored or default version.
			saveSetting("-1", "DB_VERSION", "2");

			//关闭数据库
			if (db != null) {
				// Closing and clearing the field makes the next getDb() call create a new handle
				// after the schema changes.
				db.close();
			}
			db = null;


		}catch (Exception e){
			// Every failure, including a failed ALTER on a column that already exists, ends here
			// and only logs.
			Log.e(TAG, e.getMessage(), e);
		}
	}

	/**
	 * Orders contacts so that the largest lastPostTime comes first and contacts with an empty time
	 * go last; getChatList uses it to re-sort its query result.
	 */
	public static class ContactLastPostComparator implements Comparator {

		@Override
		public int compare(Object o1, Object o2) {
			
			// The casts assume both elements are TbContact; any other type throws
			// ClassCastException out of the sort.
			TbContact c1 = (TbContact)o1;
			TbContact c2 = (TbContact)o2;

			int i = compareByLastPostTime(c1, c2);

			return i;
		}
		
		public int compareByLastPostTime(TbContact p1, TbContact p2) {

			// An empty time on p1 places p1 after p2 whatever p2 holds, so this check runs before
			// p2's time is looked at.
			if (TextUtils.isEmpty(p1.getLastPostTime()))
				return 1;
			
			if (TextUtils.isEmpty(p2.getLastPostTime()))
				return -1;
			
			// Negating the string comparison gives descending order. String order matches time
			// order only for fixed-width, year-first text, such as the format findContact writes.
			return p1.getLastPostTime().compareTo(p2.getLastPostTime()) * -1;
			
		}
		
	}
	

	/**
	 * Compares strings with the collation rules of the Chinese locale; searchDrugNames sorts each
	 * result page with it. The private constructor means only code inside ChatDao can create one.
	 */
	static class ChineseStringComparator implements Comparator {

		private ChineseStringComparator() {
		}

		@Override
		public int compare(Object o1, Object o2) {

			int i = compareChinese((String) (o1), (String) (o2));
			
			return i;
			
		}

		public int compareChinese(String s1, String s2) {
			
			// A new Collator is fetched for every comparison, so a sort of n names fetches one
			// about n log n times.
			Collator collator = Collator.getInstance(Locale.CHINESE);
			
			return collator.compare(s1, s2);
		}
		
	
	}

	
	/**
	 * Returns distinct drug common names whose commonName or shortName contains keywords, one page
	 * at a time. An empty list means no match or a failure; a null keywords throws inside the try
	 * and also gives an empty list.
	 */
	public static List<String> searchDrugNames(String keywords, int page,
			int pageSize) {

		List<String> result = null;
		
		try {
			// Single quotes are doubled so the text stays inside the SQL string literal; for
			// example a'b becomes %a''b%.
			String whereString = "%" + keywords.replaceAll("'", "''") + "%";

			// Pages are counted from 1: page 3 with pageSize 10 skips (3 - 1) * 10 = 30 rows and
			// returns at most 10.
			String sql = "select distinct commonName from drug where commonName like '" + whereString 
					+ "' or shortName like '" + whereString + "'"
					+ " limit " + pageSize + " offset " + (page - 1) * pageSize;
			
			List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(sql));

			if (dbModelList == null)
				result = new ArrayList();
			else {

				result = new ArrayList(dbModelList.size());

				for (DbModel m : dbModelList) {

					String v = m.getString("commonName");
					
					result.add(v);
					
				}

				// The SQL has no ORDER BY, so sorting happens after paging: names are ordered
				// within a page, not across pages.
				Collections.sort(result, new ChineseStringComparator());
			}
			
			
		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
		}
		
		return result;
		
		
	}
	

	/**
	 * Lists the spec of every drug row whose commonName equals the argument exactly, one entry per
	 * row, so two rows with the same spec give two entries.
	 */
	public static List<String> getDrugSpecs(String currentDrugName) {

		List<String> result = null;
		
		try {

			// An exact match is used here, unlike the LIKE search in searchDrugNames, so a name
			// taken from that search finds its rows.
			List<TbDrug> allDrugs = getDb().findAll(Selector.from(TbDrug.class).where("commonName", "=", currentDrugName));
			
			if (allDrugs == null)
				result = new ArrayList();
			else {
				
				result = new ArrayList(allDrugs.size());
				
				for (TbDrug d: allDrugs) {

					String spec = d.getSpec();

					result.add(spec);
				}
				
			}
			
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
		}
		
		return result;
		
	}

	/**
	 * Moves every reply of the topic whose msgSendStatus is 2 to msgSendStatus 1000 in a single
	 * update. Errors are only printed.
	 */
	public static void resetFailedReplies(String topicId) {

		// CAST makes the string bind argument compare as an integer against topicId.
		String sql = "UPDATE reply SET msgSendStatus =1000 WHERE topicId  = CAST(? AS INTEGER) AND msgSendStatus =2";

		try {

			getDb().execNonQuery(new SqlInfo(sql, String.valueOf(topicId)));

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * 函数功能描述:获取最后更新的Post Time
	 */
	public static String getMaxPostTime( String topicId ) {

		// Returns the largest postTime among replies of the topic, or "" on failure. An empty
		// topicId or "-1" looks instead at replies whose topicId is NULL.
		String result = "";

		try {

			String sql = "SELECT MAX(postTime) AS maxPostTime FROM reply where ";

			if (!TextUtils.isEmpty(topicId) && !TextUtils.equals("-1",topicId)) {

				// In this branch the statement is rebuilt from scratch with the topic id quoted
				// inline, rather than added to the base text.
				sql = "SELECT MAX(postTime) AS maxPostTime FROM reply where  topicId = '" + topicId + "'";
			} else {

				sql = sql + " topicId IS NULL ";
			}

			List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(sql));

			if (dbModelList == null)
				result = "";
			else {

				// MAX produces exactly one row, so the loop returns on its first pass. With no
				// matching replies that row's value is NULL, so the method can return null rather
				// than "".
				for (DbModel m : dbModelList) {

					result = m.getString("maxPostTime");

					return result;

				}
			}

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = "";
		}

		return result;

	}

	/**
	 * Reads a setting for the logged-in doctor by using the doctor's id as the login id;
	 * upgradeDatabase uses "-1" instead for settings that belong to no doctor.
	 */
	public static String getCurrentSettingName(String code) {

		return getSettingName(String.valueOf(AppConfig.loadDoctor().getId()), code);

	}
	
	/**
	 * Looks up the first setting row matching both loginId and code and returns its name. Returns
	 * null when there is no such row or the query fails, so callers must handle null.
	 */
	public static String getSettingName(String loginId, String code) {

		String result = null;

		try {

			Selector selector = Selector.from(TbSetting.class).where("loginId", "=", loginId).and("code", "=", code);

			TbSetting setting = getDb().findFirst(selector);

			result = setting == null ? null : setting.getName();

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = null;
		}

		return result;

	}

	/**
	 * Saves a setting under the logged-in doctor's id; the extra try catches a failure of
	 * AppConfig.loadDoctor() before saveSetting runs.
	 */
	public static boolean saveCurrentSetting(String code, String name) {
		
		boolean result = false;

		try {

			result = saveSetting( String.valueOf(AppConfig.loadDoctor().getId()), code, name);

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;
		
	}

	/**
	 * Inserts or replaces one setting. The primary key joins loginId and code with "+", so saving
	 * the same pair again overwrites the earlier name instead of adding a row.
	 */
	public static boolean saveSetting(String loginId, String code, String name) {

		boolean result = false;

		try {

			TbSetting setting = new TbSetting();

			setting.setCode(code);
			setting.setLoginId(loginId);
			setting.setName(name);
			// For example loginId "-1" and code "DB_VERSION" give the key "-1+DB_VERSION".
			setting.setPkey(setting.getLoginId() + "+" + setting.getCode());

			getDb().saveOrUpdate(setting);

			result = true;

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;
	}


	/**
	 * Stamps the contact with the current doctor's id and a composed key, then inserts or replaces
	 * it with no freshness check; compare saveContactIfNewer.
	 */
	public static boolean saveContact(TbContact contact) {

		boolean result = false;

		try {

			contact.setLoginId(String.valueOf(AppConfig.loadDoctor().getId()));
			// The key is loginId-type-id: login 7, type "2", id "15" give "7-2-15", so the same id
			// under another type or doctor is a separate row.
			contact.setPkey(contact.getLoginId() + "-" + contact.getType() + "-" + contact.getId());
			
			getDb().saveOrUpdate(contact);

			result = true;

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;

	}

	/**
	 * Writes the contact unless the stored copy already points at a different non-empty
	 * lastTopicId. Returns true for a null contact and when the write is skipped; false only when
	 * an exception is caught.
	 */
	public static boolean saveContactIfNewer(TbContact contact) {

		boolean result = true;

		try {
		
		if (contact != null) {

			contact.setLoginId(String.valueOf(AppConfig.loadDoctor().getId()));
			contact.setPkey(contact.getLoginId() + "-" + contact.getType() + "-" + contact.getId());

			// The existing row is found by type and id under the current doctor, the same fields
			// the key above is built from.
			TbContact oldContact = findContactByTypeAndId(contact.getType(), contact.getId());

			// Example: stored lastTopicId "40" and incoming "41" skips the write; a stored empty
			// value, or an equal value "40", lets it through.
			boolean shouldBeLeftUntouched = oldContact != null && !TextUtils.isEmpty(oldContact.getLastTopicId()) && !oldContact.getLastTopicId().equals(contact.getLastTopicId());

			if (!shouldBeLeftUntouched) {
				getDb().saveOrUpdate(contact);
			}

		}

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;

	}

	/**
	 * Stamps every contact with the doctor's id and composed key, then writes the whole list in
	 * one saveOrUpdateAll call. An empty or null list counts as success with nothing written.
	 */
	public static boolean saveContacts(List<TbContact> contactList) {

		boolean result = false;

		try {

			if (contactList == null || contactList.size() == 0) {
				result = true;
			} else {


				for (TbContact contact : contactList) {

					contact.setLoginId(String.valueOf(AppConfig.loadDoctor().getId()));
					contact.setPkey(contact.getLoginId() + "-" + contact.getType() + "-" + contact.getId());

					// A type "2" contact with an empty name gets a fixed placeholder name before
					// saving, so chat lists never show a blank name for it.
					if (TextUtils.isEmpty(contact.getName()) && "2".equals(contact.getType())) {
						contact.setName("匿名患者");
					}
				}

				getDb().saveOrUpdateAll(contactList);

				result = true;

			}
		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;

	}


	/**
	 * Finds the contact for the topic, sets its unread count to "0" and saves it through
	 * saveContactIfNewer. With no contact there is nothing to clear, so it returns true.
	 */
	public static boolean clearUnreadCount(String topicId, String contactId) {

		TbContact contact = findContact(topicId, contactId);

		if (contact == null) {
			
			return true;
			
		} else {

			contact.setUnreadMessageCnt("0");
			
			return saveContactIfNewer(contact);
			
		}

	}

	/**
	 * Returns one page of chat-list entries for the current doctor, newest lastPostTime first,
	 * with atAccount replaced by a count of unread replies that mention the doctor.
	 */
	public static List<TbContactEx> getAllContacts(int pageIndex, int pageSize) {

		List<TbContactEx> result = null;
		
		try {

			// atAccount counts replies in the contact's last topic posted after lastReadTime whose
			// atAccount list contains "1-<doctor id>"; appending "," lets the final list item
			// match too, so "1-7,2-9" becomes "1-7,2-9," and matches '%1-7,%' for doctor 7.
			// Non-type-3 contacts always pass the type filter; others need an undeleted membership
			// row. GROUP BY type and id folds the joined reply rows back to one per contact.
			String sql = "SELECT\n" +
					"\tc.*, count(r.id)  AS atAccount\n" +
					"FROM\n" +
					"\tcontact c\n" +
					"LEFT OUTER JOIN contactGroup cg ON c.id = cg.id\n" +
					"AND c.loginId = cg.contactId\n" +
					"AND cg.contactType = '1'\n" +
					"LEFT OUTER JOIN reply r ON c.loginId = r.loginId\n" +
					"AND c.lastTopicId = r.topicId\n" +
					"AND r.postTime > c.lastReadTime\n" +
					"AND r.atAccount || ',' LIKE '%1-' || " + AppConfig.loadDoctor().getId() + " || ',%'\n" +
					"WHERE\n" +
					"\tc.loginId = " + AppConfig.loadDoctor().getId() + " \n" +
					"AND c.lastPostTime IS NOT NULL\n" +
					"AND c.showInChatList = '1'\n" +
					"AND (\n" +
					"\tc.type <> '3'\n" +
					"\tOR cg.delFlag = '0'\n" +
					")\n" +
					"GROUP BY\n" +
					"\tc.type,\n" +
					"\tc.id\n" +
					"ORDER BY\n" +
					"\tc.lastPostTime DESC\n" +
					"LIMIT " + ((pageIndex - 1) * pageSize) + ",\n" + pageSize;



			// LIMIT here takes "offset, count": page 2 with pageSize 20 yields LIMIT 20, 20.
			List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(sql));

			if (dbModelList == null)
				result = new ArrayList();
			else {

				result = new ArrayList();

				for (DbModel m : dbModelList) {

					TbContactEx bean = new TbContactEx();

					HashMap<String, String> map = m.getDataMap();

					if (map != null) {
						// Columns are copied onto TbContactEx by field name; a row whose data map
						// is null is skipped.
						ReflectUtils.fillFields(bean, map);
						result.add(result.size(), bean);
					}

				}

			}
		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
		}

		return result;

	}
	
	  /**
	   * Returns one page of the doctor's chat-list contacts whose orderStatus is "1", newest
	   * lastPostTime first.
	   */
	  public static List<TbContactEx> getOngoingContacts(int page, int pageSize){
	        List<TbContactEx> result = null;
	        try
	        {
	            List<TbContactEx> tempResult = new ArrayList<TbContactEx>();

	            Selector selector = Selector.from(TbContact.class).where("loginId", "=", AppConfig.loadDoctor().getId())
					.expr(" AND lastPostTime is not null").and("showInChatList", "=", "1").and("orderStatus ", "=", "1").orderBy("lastPostTime", true).offset((page - 1) * pageSize).limit(pageSize);

	            // The Selector is turned into SQL text so rows come back as DbModel maps, which
	            // are filled into TbContactEx instead of the mapped TbContact class.
	            List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(selector.toString()));

	            if (dbModelList != null && dbModelList.size()>0 ) {
	                TbContactEx contactEx = null;

	                Iterator<DbModel> iterator = dbModelList.iterator();
	                while (iterator.hasNext()) {
	                	DbModel dbModel = iterator.next();
	                	contactEx = new TbContactEx();
	                	ReflectUtils.fillFields(contactEx, dbModel.getDataMap());
	                	tempResult.add(contactEx);
	                	contactEx = null;
	                }
	            }

	            // An empty list and a null query result both end as an empty list; a failure does
	            // too.
	            if (dbModelList == null){
					result = new ArrayList();
				} else {
					result = tempResult;
				}

	        }
	        catch (Exception e){
	            Log.e(TAG, e.getMessage(), e);
	            result = new ArrayList();
	        }
	        return result;
	    }
	  /**
	   * Returns one page of the doctor's chat-list contacts with payOrderFlag "1" and orderStatus
	   * above 0, newest lastPostTime first.
	   */
	  public static List<TbContactEx> getPaidOrderContacts(int page, int pageSize){
	        List<TbContactEx> result = null;
	        try
	        {
	            List<TbContactEx> tempResult = new ArrayList<TbContactEx>();
	            
	            Selector selector = Selector.from(TbContact.class).where("loginId", "=", AppConfig.loadDoctor().getId())
						.expr(" AND lastPostTime is not null").and("showInChatList", "=", "1").and("payOrderFlag", "=", "1").and("orderStatus ", ">", "0").orderBy("lastPostTime", true).offset((page - 1) * pageSize).limit(pageSize);


						
						
	            List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(selector.toString()));

	            if (dbModelList != null && dbModelList.size()>0 ) {
	                TbContactEx contactEx = null;
	                
	                Iterator<DbModel> iterator = dbModelList.iterator();
	                while (iterator.hasNext()) {
	                	DbModel dbModel = iterator.next();
	                	contactEx = new TbContactEx();
	                	ReflectUtils.fillFields(contactEx, dbModel.getDataMap());
	                	tempResult.add(contactEx);
	                	contactEx = null;
	                }
	            }
	            
	            if (dbModelList == null){
					result = new ArrayList();
				} else {
					result = tempResult;
				}
	            
	        }
	        catch (Exception e){
	            Log.e(TAG, e.getMessage(), e);
	            result = new ArrayList();
	        }
	        return result;
	    }
	  
	  /**
	   * Same query as getAllContacts except the type test: here a contact passes if it is type "3"
	   * or has an undeleted membership row, so the page holds group chats and contacts with active
	   * memberships.
	   */
	  public static List<TbContactEx> getGroupContacts(int page, int pageSize){
	        List<TbContactEx> result = null;
	        try
	        {
	            List<TbContactEx> tempResult = new ArrayList<TbContactEx>();

				// The mention count in atAccount follows the same rule as in getAllContacts; LIMIT
				// again takes offset then count.
				String sql = "SELECT\n" +
						"\tc.*, count(r.id) AS atAccount\n" +
						"FROM\n" +
						"\tcontact c\n" +
						"LEFT OUTER JOIN contactGroup cg ON c.id = cg.id\n" +
						"AND c.loginId = cg.contactId\n" +
						"AND cg.contactType = '1'\n" +
						"LEFT OUTER JOIN reply r ON c.loginId = r.loginId\n" +
						"AND c.lastTopicId = r.topicId\n" +
						"AND r.postTime > c.lastReadTime\n" +
						"AND r.atAccount || ',' LIKE '%1-' || " + AppConfig.loadDoctor().getId() + " || ',%'\n" +
						"WHERE\n" +
						"\tc.loginId = " + AppConfig.loadDoctor().getId() + "\n" +
						"AND c.lastPostTime IS NOT NULL\n" +
						"AND c.showInChatList = '1'\n" +
						"AND (\n" +
						"\tc.type = '3'\n" +
						"\tOR cg.delFlag = '0'\n" +
						")\n" +
						"GROUP BY\n" +
						"\tc.type,\n" +
						"\tc.id\n" +
						"ORDER BY\n" +
						"\tc.lastPostTime DESC\n" +
						"LIMIT " + ((page - 1) * pageSize) + ",\n" + pageSize;



	            List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(sql));

	            if (dbModelList != null && dbModelList.size()>0 ) {
	                TbContactEx contactEx = null;
	                
	                Iterator<DbModel> iterator = dbModelList.iterator();
	                while (iterator.hasNext()) {
	                	DbModel dbModel = iterator.next();
	                	contactEx = new TbContactEx();
	                	ReflectUtils.fillFields(contactEx, dbModel.getDataMap());
	                	tempResult.add(contactEx);
	                	contactEx = null;
	                }
	            }
	            
	            if (dbModelList == null){
					result = new ArrayList();
				} else {
					result = tempResult;
				}
	            
	        }
	        catch (Exception e){
	            Log.e(TAG, e.getMessage(), e);
	            result = new ArrayList();
	        }
	        return result;
	    }

	/**
	 * Returns every chat-list contact of the doctor that has a lastPostTime. The query already
	 * sorts by lastPostTime descending, and the comparator then re-sorts the list in memory.
	 */
	public static List<TbContact> getChatList() {

		List<TbContact> result = null;
		
		try {

			result = getDb().findAll(Selector.from(TbContact.class)
					.where("loginId", "=", AppConfig.loadDoctor().getId()).expr(" AND lastPostTime is not null").and("showInChatList", "=", "1").orderBy("lastPostTime", true));

			if (result == null)
				result = new ArrayList();
			else {
				
				Collections.sort(result, new ContactLastPostComparator());
				
			}
			
		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
		}
		
		return result;
		
	}

	/**
	 * Finds the contact for a topic, first in the database, then in ContactHelper.topicContacts.
	 * If the found contact has no lastPostTime, it gets the current time formatted as "yyyy-MM-dd
	 * HH:mm:ss Z".
	 */
	public static TbContact findContact(String topicId,String currentContactId) {

		TbContact result = null;

		result = findContactByTopic(topicId,currentContactId);

		if (result == null) {
			
			 // Falls back to the in-memory map keyed by topic id when no row matches.
			 result = ContactHelper.topicContacts.get(topicId);
			 
		}

		// The filled-in time is set only on the returned object; it reaches the database only if a
		// caller saves the contact.
		if (result != null && TextUtils.isEmpty(result.getLastPostTime())) {
			result.setLastPostTime(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss Z"));
		}
		
		return result;

	}

	/**
	 * Returns the first contact of the current doctor with the given lastTopicId, narrowed to
	 * contactId when that is non-empty; null when none matches or the query fails.
	 */
	private static TbContact findContactByTopic(String topicId,String contactId) {

		TbContact result = null;

		try {

			Selector selector = Selector.from(TbContact.class).where("loginId", "=", AppConfig.loadDoctor().getId());

			if (!TextUtils.isEmpty(topicId) && !"null".equals(topicId) ) {
				selector = selector.and("lastTopicId", "=", topicId);
			} else {
				// An empty topic id or the text "null" limits the search to the row with id '-1'
				// instead of matching on topic.
				selector = selector.expr(" AND id='-1' ");
			}

			if (!TextUtils.isEmpty(contactId)) {
				selector = selector.and("id", "=", contactId);
			}

			// findFirst with no ORDER BY returns whichever matching row SQLite yields first.
			result = (TbContact) getDb().findFirst(selector);

			result = result == null ? null : result;

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = null;
		}

		return result;

	}

	/**
	 * Returns the current doctor's contact with this exact type and id, the fields the contact key
	 * is built from, or null if none matches or the query fails.
	 */
	public static TbContact findContactByTypeAndId(String type, String id) {

		TbContact result = null;

		try {

			Selector selector = Selector.from(TbContact.class).where("loginId", "=", AppConfig.loadDoctor().getId())
					.and("type", "=", type).and("id", "=", id);

			result = (TbContact) getDb().findFirst(selector);

			result = result == null ? null : result;

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = null;
		}

		return result;

	}

	/**
	 * Looks up the contact for a topic without narrowing by contact id.
	 */
	public static TbContact getContact(String topicId) {

		return findContact(topicId, null);

	}

	/**
	 * Looks up the contact for a topic, narrowed to contactId when it is non-empty.
	 */
	public static TbContact getTopicContact(String topicId, String contactId) {

		return findContact(topicId, contactId);

	}


	/**
	 * Returns contacts for the contact list. Type "3" uses raw SQL with a membership count; any
	 * other non-empty type filters on that type, and an empty type returns every type except "3".
	 * Only the non-"3" branch filters on showInContactList.
	 */
	public static List<TbContact> getContactList( String type ) {

		List<TbContact> result = null;

		try {

			if ("3".equals(type)) {
				
				// cnt counts the contactGroup rows whose id equals the contact id; the Gson round
				// trip below copies these columns onto TbContact by name.
				String sql = "SELECT  c.addStatus,c.detail,c.dontDisturb,c.dontDisturb,c.groupType,c.hospital,c.id,c.iconUrl,c.imageTextPrice,\n" + 
						"c.imageTextServicePurchased,c.imageTextServiceOpen,c.lastContent,c.lastMessageSent,c.lastPostTime,c.lastReadTime,\n" + 
						"c.lastTopicId,c.lastReadTime,c.loginId,c.name,c.officialFlag,c.orderStatus,c.payOrderFlag,c.pkey,c.profession,c.showInChatList,\n" + 
						"c.showInContactList,c.type,c.unreadMessageCnt\n" + 
						",count(cg.contactId) AS cnt " +
						" FROM contact c LEFT OUTER  JOIN contactGroup cg  on  cg.id = c.id WHERE c.type = 3 AND c.loginId = " + AppConfig.loadDoctor().getId()
						+ " GROUP BY\n"
						+ "\tc.id ORDER BY lastPostTime DESC";
				List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(sql));
				if (dbModelList != null) {
					result = new ArrayList<TbContact>();
					TbContact contact = null;
					Iterator<DbModel> iterator = dbModelList.iterator();
					while (iterator.hasNext()) {
						DbModel dbModel = iterator.next();
						// Turning the column map into JSON and back lets Gson fill TbContact
						// fields whose names match the columns.
						String json = GsonUtils.createDefaultGson().toJson(dbModel.getDataMap());
						contact = GsonUtils.createDefaultGson().fromJson(json,TbContact.class);
						result.add(contact);
						contact = null;
					}
				}
			} else {

				Selector selector = Selector.from(TbContact.class).where("loginId", "=", AppConfig.loadDoctor().getId()).and("showInContactList", "=", "1");

				if (!TextUtils.isEmpty(type))
					selector = selector.and("type", "=", type);
				else
					selector = selector.and("type", "<>", "3");

				result = getDb().findAll(selector);
			}

			if (result == null) {
				result = new ArrayList();
			} 

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
		}

		return result;

	}


	// 根据 type 类型，获取通讯录好友列表
	public static List<TbContact> getContactsByType(int pageSize, int pageIndex, final String type) {

		List<TbContact> result = null;

		try {

			// Returns one page of the doctor's visible contacts of one type, newest lastPostTime
			// first. Unlike most readers here, it returns null rather than an empty list when the
			// query fails.
			Selector selector = Selector.from(TbContact.class)
					.where("type", "=", type)
					.and("loginId", "=", "" + AppConfig.loadDoctor().getId()).and("showInContactList", "=", "1")
					.orderBy("lastPostTime", true).limit(pageSize).offset((pageIndex - 1) * pageSize);

			result = getDb().findAll(selector);

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = null;
		}

		return result;

	}

	// 根据 type 类型，获取 PhoneContact 好友列表
	public static List<PhoneContact> getPhoneContacts(String type) {

		List<PhoneContact> result = null;

		try {

			// Builds PhoneContact entries. Type "3" aliases columns straight onto PhoneContact
			// fields (id to accountId, lastTopicId to topicId, type to accountType, name to
			// sortLetters); other types fill by reflection and then copy those four values by
			// hand.
			if ("3".equals(type)) {

				String sql = "SELECT  c.id AS accountId ,c.lastTopicId AS topicId ,c.type AS accountType ,c.name AS sortLetters  FROM contact c LEFT OUTER  JOIN contactGroup cg  on  cg.id = c.id WHERE c.type = 3 AND " +
						"loginId = " + AppConfig.loadDoctor().getId() + " GROUP BY\n"
						+ "\tc.id ORDER BY lastPostTime DESC";
				List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(sql));
				if (dbModelList != null) {
					result = new ArrayList<PhoneContact>();
					PhoneContact contact = null;
					Iterator<DbModel> iterator = dbModelList.iterator();
					while (iterator.hasNext()) {
						DbModel dbModel = iterator.next();
						String json = GsonUtils.createDefaultGson().toJson(dbModel.getDataMap());
						contact = GsonUtils.createDefaultGson().fromJson(json, PhoneContact.class);
						result.add(contact);
						contact = null;
					}
				}
			} else {

				String sql = "SELECT  c.*  FROM contact c WHERE c.loginId = " + AppConfig.loadDoctor().getId() + " AND c.showInContactList = '1'";

				SqlInfo sqlInfo = new SqlInfo();

				if (!TextUtils.isEmpty(type)) {
					sql = sql+" AND c.type = ?";
					// The type is bound as an argument; without a type, every type except "3" is
					// returned.
					sqlInfo.addBindArg(type);
				} else
					sql = sql+" AND c.type <> '3'";

				sqlInfo.setSql(sql);
				List<DbModel> dbModelList = getDb().findDbModelAll(sqlInfo);
				if (dbModelList != null) {
					result = new ArrayList<PhoneContact>();
					Iterator<DbModel> iterator = dbModelList.iterator();
					while (iterator.hasNext()) {
						PhoneContact contact = new PhoneContact();
						DbModel dbModel = iterator.next();
						HashMap<String, String> dataMap = dbModel.getDataMap();
						ReflectUtils.fillFields(contact, dataMap);

						// id must parse as a long; a non-numeric or null id throws, and the catch
						// turns the whole result into an empty list.
						contact.setAccountId(Long.parseLong(dataMap.get("id")));
						contact.setAccountType(dataMap.get("type"));
						contact.setTopicId(dataMap.get("lastTopicId"));

						//用于排序的 Letters
						contact.setSortLetters(dataMap.get("name"));
						result.add(contact);
						contact = null;
					}
				}

			}

			if (result == null) {
				result = new ArrayList();
			}

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
		}

		return result;

	}


	/**
	 * Same as getContactList but the non-group branch also leaves out the contact with id "-99".
	 */
	public static List<TbContact> getSelectableContacts( String type ) {

		List<TbContact> result = null;

		try {

			if ("3".equals(type)) {

				String sql = "SELECT  c.addStatus,c.detail,c.dontDisturb,c.dontDisturb,c.groupType,c.hospital,c.id,c.iconUrl,c.imageTextPrice,\n" +
						"c.imageTextServicePurchased,c.imageTextServiceOpen,c.lastContent,c.lastMessageSent,c.lastPostTime,c.lastReadTime,\n" +
						"c.lastTopicId,c.lastReadTime,c.loginId,c.name,c.officialFlag,c.orderStatus,c.payOrderFlag,c.pkey,c.profession,c.showInChatList,\n" +
						"c.showInContactList,c.type,c.unreadMessageCnt\n" +
						",count(cg.contactId) AS cnt " +
						" FROM contact c LEFT OUTER  JOIN contactGroup cg  on  cg.id = c.id WHERE  c.type = 3 AND loginId = " + AppConfig.loadDoctor().getId()
						+ " GROUP BY\n"
						+ "\tc.id ORDER BY lastPostTime DESC";
				List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(sql));
				if (dbModelList != null) {
					result = new ArrayList<TbContact>();
					TbContact contact = null;
					Iterator<DbModel> iterator = dbModelList.iterator();
					while (iterator.hasNext()) {
						DbModel dbModel = iterator.next();
						String json = GsonUtils.createDefaultGson().toJson(dbModel.getDataMap());
						contact = GsonUtils.createDefaultGson().fromJson(json,TbContact.class);
						result.add(contact);
						contact = null;
					}
				}
			} else {

				Selector selector = Selector.from(TbContact.class).where("loginId", "=", AppConfig.loadDoctor().getId()).and("showInContactList", "=", "1")
						.and("id", "!=", "-99");

				if (!TextUtils.isEmpty(type))
					selector = selector.and("type", "=", type);
				else
					selector = selector.and("type", "<>", "3");

				result = getDb().findAll(selector);
			}

			if (result == null) {
				result = new ArrayList();
			}

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
		}

		return result;

	}
	/**
	 * Returns the doctor's visible type "3" contacts with a membership count, leaving out rows
	 * whose joined membership id equals groupId. The text "null" is treated as "-1"; an empty
	 * groupId drops the filter.
	 */
	public static List<TbContact> getContactsExcludingGroup(String groupId) {

		if ("null".equals(groupId)) {
			groupId = "-1";
		}
		
		String groupFilter = "";
		if (!TextUtils.isEmpty(groupId)) {
			// The placeholder is added only with a non-empty groupId, and the bind argument below
			// is added under the same test, so placeholder and argument always match.
			groupFilter = " AND cg.id != ?";
		}
		
		List<TbContact> result = null;

		try {

			String sql = "SELECT  c.addStatus,c.detail,c.dontDisturb,c.dontDisturb,c.groupType,c.hospital,c.id,c.iconUrl,c.imageTextPrice,\n" + 
					"c.imageTextServicePurchased,c.imageTextServiceOpen,c.lastContent,c.lastMessageSent,c.lastPostTime,c.lastReadTime,\n" + 
					"c.lastTopicId,c.lastReadTime,c.loginId,c.name,c.officialFlag,c.orderStatus,c.payOrderFlag,c.pkey,c.profession,c.showInChatList,\n" + 
					"c.showInContactList,c.type,c.unreadMessageCnt\n" + 
					",count(cg.contactId) AS cnt " + 
					" FROM contact c LEFT OUTER  JOIN contactGroup cg  on  cg.id = c.id WHERE c.type = 3 AND c.showInContactList=1 " + 
					" AND c.loginId = " + AppConfig.loadDoctor().getId() + groupFilter
					+ " GROUP BY\n"
					+ "\tc.id";
			SqlInfo sqlInfo = new SqlInfo(sql);
			if (!TextUtils.isEmpty(groupId)) {
				sqlInfo.addBindArg(groupId);
			}
			List<DbModel> dbModelList = getDb().findDbModelAll(sqlInfo);
			if (dbModelList != null) {
				result = new ArrayList<TbContact>();
				TbContact contact = null;
				Iterator<DbModel> iterator = dbModelList.iterator();
				while (iterator.hasNext()) {
					DbModel dbModel = iterator.next();
					String json = GsonUtils.createDefaultGson().toJson(dbModel.getDataMap());
					contact = GsonUtils.createDefaultGson().fromJson(json,TbContact.class);
					result.add(contact);
					contact = null;
				}
			}
			

			if (result == null) {
				result = new ArrayList();
			}

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
		}

		return result;

	}

	/**
	 * Hides the contact found by type and id from both the chat list and the contact list by
	 * setting both flags to "0"; the row itself stays.
	 */
	public static void hideContact(String id, String type, String groupId) {

		try {

			TbContact contact = findContactByTypeAndId(type, id);

			if (contact != null) {

				contact.setShowInChatList("0");
				contact.setShowInContactList("0");

				getDb().saveOrUpdate(contact);

			}

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
		}

	}


	/**
	 * Marks one membership row deleted by setting delFlag "1" and writing it back, rather than
	 * removing the row. A null group counts as success.
	 */
	public static boolean deleteContactGroup(TbContactGroup group) {

		boolean result = false;

		if (group == null)
			return true;

		try {

			group.setDelFlag("1");
			group.setLoginId("" + AppConfig.loadDoctor().getId());
			// The key is doctorId-id-contactId-contactType: doctor 7, group id "30", member "15"
			// of type "2" give "7-30-15-2"; the same formula is used by every membership writer
			// here.
			group.setPkey(AppConfig.loadDoctor().getId() + "-" + group.getId() + "-" + group.getContactId() + "-"
					+ group.getContactType());

			getDb().saveOrUpdate(group);

			result = true;

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;

	}


	/**
	 * Marks every membership in the list deleted and writes them in one batch; empty or null lists
	 * count as success.
	 */
	public static boolean deleteContactGroups(List<TbContactGroup> contactGroupList) {

		boolean result = false;

		try {

			if (contactGroupList == null || contactGroupList.size() == 0) {
				result = true;
			} else {

				for (TbContactGroup group : contactGroupList) {

					group.setLoginId("" + AppConfig.loadDoctor().getId());
					group.setDelFlag("1");
					group.setPkey(AppConfig.loadDoctor().getId() + "-" + group.getId() + "-" + group.getContactId() + "-"
							+ group.getContactType());
				}

				getDb().saveOrUpdateAll(contactGroupList);

				result = true;

			}
		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;

	}

	/**
	 * Stamps each membership with the doctor's id and composed key and writes them in one batch;
	 * delFlag is left as the caller set it.
	 */
	public static boolean saveContactGroups(List<TbContactGroup> contactList) {

		boolean result = false;

		try {

			if (contactList == null || contactList.size() == 0) {
				result = true;
			} else {

				for (TbContactGroup group : contactList) {

					group.setLoginId("" + AppConfig.loadDoctor().getId());
					group.setPkey(AppConfig.loadDoctor().getId() + "-" + group.getId() + "-" + group.getContactId() + "-"
							+ group.getContactType());
				}

				getDb().saveOrUpdateAll(contactList);

				result = true;

			}
		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;

	}

	/**
	 * Returns membership rows whose id column equals the argument for the current doctor, with or
	 * without rows marked deleted.
	 */
	public static List<TbContactGroup> getContactGroups(String contactId, boolean includeDeleted) {

		List<TbContactGroup> result = null;

		try {

			Selector selector = null;

			if (includeDeleted) {

				selector = Selector.from(TbContactGroup.class).where("id", "=", contactId)

				.and("loginId", "=", "" + AppConfig.loadDoctor().getId());

			} else {

				selector = Selector.from(TbContactGroup.class).where("id", "=", contactId)

				.and("delFlag", "=", "0").and("loginId", "=", "" + AppConfig.loadDoctor().getId());

			}

			result = getDb().findAll(selector);

			if (result == null)
				result = new ArrayList();

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
		}

		return result;

	}

	/**
	 * Returns the single membership row for this member id, member type and id under the current
	 * doctor, or null.
	 */
	public static TbContactGroup findContactGroup(String contactId, String contactType, String id) {

		TbContactGroup result = null;

		try {

			Selector selector = Selector.from(TbContactGroup.class).where("contactId", "=", contactId)

					.and("contactType", "=", contactType)

					.and("id", "=", id)

					.and("loginId", "=", "" + AppConfig.loadDoctor().getId());

			result = (TbContactGroup) getDb().findFirst(selector);

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = null;
		}

		return result;

	}

	/**
	 * Returns every membership row of one member across all ids, deleted ones included. It returns
	 * null, not an empty list, when the query fails.
	 */
	public static List<TbContactGroup> getContactGroupsOf(String currentContactId, String currentContactType) {
		
		List<TbContactGroup> result = null;

		try {

			Selector selector = Selector.from(TbContactGroup.class).where("contactId", "=", currentContactId)

					.and("contactType", "=", currentContactType)
					.and("loginId", "=", "" + AppConfig.loadDoctor().getId());

			result = getDb().findAll(selector);

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
		}

		return result;
		
	}
	
	/**
	 * Stamps one membership with the doctor's id and composed key and inserts or replaces it; null
	 * counts as success.
	 */
	public static boolean saveContactGroup(TbContactGroup group) {

		boolean result = false;

		if (group == null)
			return true;

		try {

			group.setLoginId("" + AppConfig.loadDoctor().getId());
			group.setPkey(AppConfig.loadDoctor().getId() + "-" + group.getId() + "-" + group.getContactId() + "-"
					+ group.getContactType());

			getDb().saveOrUpdate(group);

			result = true;

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;

	}

	/**
	 * Returns undeleted membership rows with the given id, ordered by addTime; the ORDER BY is
	 * added as raw text after the conditions.
	 */
	public static List<TbContactGroup> getActiveContactGroups(String contactId) {

		List<TbContactGroup> result = null;

		try {

			Selector selector = Selector.from(TbContactGroup.class).where("id", "=", contactId)

					.and("delFlag", "=", "0").and("loginId", "=", "" + AppConfig.loadDoctor().getId())
					.expr(" ORDER BY addTime");

			result = getDb().findAll(selector);

			if (result == null)
				result = new ArrayList();

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
		}

		return result;

	}

	/**
	 * Returns the undeleted membership rows whose id column equals groupId, in addTime order.
	 */
	public static List<TbContactGroup> getGroupMembers(String groupId) {

		return getActiveContactGroups(groupId);

	}

	/**
	 * Returns the undeleted membership rows for this id.
	 */
	public static List<TbContactGroup> getContactGroups(String contactId) {

		return getContactGroups(contactId, false);

	}


	// 去除被删除的群组成员
	public static void removeDeletedContacts(List<TbContact> contacts) {

		// Removes from the caller's list, in place, every contact for which the logged-in doctor's
		// own membership row (member type "1") is marked deleted. Contacts with no such row stay.
		if (contacts != null ) {
			
			List<TbContact> contactToDelete = null;

			try {

				for (TbContact contact : contacts) {

					// The doctor's id is passed as the member id and the contact's id as the group
					// id.
					TbContactGroup group = findContactGroupByIds("" + AppConfig.loadDoctor().getId(), "1",
							contact.getId());

					if (group != null && "1".equals(group.getDelFlag())) {

						if (contactToDelete == null)
							contactToDelete = new ArrayList();

						contactToDelete.add(contact);
					}

				}

				if (contactToDelete != null) {

					// Removal is by equals, so it removes the same objects collected above.
					boolean removed = contacts.removeAll(contactToDelete);

					System.out.println(removed);
					
				}
			} catch (Exception e) {

				e.printStackTrace();
			}

		}
	}

	/**
	 * Builds a TbContact for one member of a group from that member's membership row: id and type
	 * come from the arguments, display fields from the row. Returns null when the member has no
	 * row.
	 */
	public static TbContact contactFromGroup(String accountId, String accountType, String groupId) {

		TbContact result = null;

		try {

			Selector selector = Selector.from(TbContactGroup.class).where("contactId", "=", accountId)

					.and("contactType", "=", accountType)

					.and("id", "=", groupId)
					.and("loginId", "=", AppConfig.loadDoctor().getId());

			TbContactGroup contactGroup = (TbContactGroup) getDb().findFirst(selector);

			if (contactGroup == null) {
				result = null;
			} else {

				result = new TbContact();

				result.setId(accountId);
				result.setType(accountType);
				result.setName(contactGroup.getName());
				result.setRemark(contactGroup.getRemark());
				result.setIconUrl(contactGroup.getIconUrl());
				result.setProfession(contactGroup.getProfession());
				result.setHospital(contactGroup.getHospital());
			}
		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = null;
		}

		return result;

	}
	
	public static TbContactGroup findContactGroupByIds(String contactId, String contactType, String id) {

		TbContactGroup result = null;

		try {

			Selector selector = Selector.from(TbContactGroup.class).where("contactId", "=", contactId)

					.and("contactType", "=", contactType)

					.and("id", "=", id)

					.and("loginId", "=", "" + AppConfig.loadDoctor().getId());

			result = (TbContactGroup) getDb().findFirst(selector);

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = null;
		}

		return result;

	}

	/**
	 * Marks every reply as sent, stamps loginId and key loginId-id, and writes the list in one
	 * batch. The loop runs before the empty check, so a null list throws inside the try and
	 * returns false.
	 */
	public static boolean saveReplies(List<TbReply> replies) {

		boolean result = false;

		try {

			for (TbReply r : replies) {

				r.setLoginId(AppConfig.loadDoctor().getId().toString());
				// Replies stored through this batch path always get sentStatus "1".
				r.setSentStatus("1");

				r.setPkey(r.getLoginId() + "-" + r.getId());
			}

			if (replies == null || replies.size() == 0) {
				result = true;
			} else {
				
				getDb().saveOrUpdateAll(replies);
				result = true;
					
			}
		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;
	}

	/**
	 * Saves one reply and then updates its contact's last topic, time, sent flag and preview text.
	 * Only a reply with a positive id is marked sent; one with no id keeps the status the caller
	 * gave it.
	 */
	public static boolean saveReply(TbReply reply) {

		boolean result = false;

		try {

			if (reply.getId() != null && reply.getId() > 0)
				reply.setSentStatus("1");

			reply.setLoginId(AppConfig.loadDoctor().getId().toString());

			reply.setPkey(reply.getLoginId() + "-" + reply.getId());

			getDb().saveOrUpdate(reply);

			// The contact is found by the reply's topic, narrowed to officialId when that is set.
			TbContact contact = findContact(String.valueOf(reply.getTopicId()),reply.getOfficialId());

			if (contact != null) {

				contact.setLastTopicId(String.valueOf(reply.getTopicId()));
				// With no postTime, the contact's last time becomes the current time in the
				// "yyyy-MM-dd HH:mm:ss Z" format.
				contact.setLastPostTime(reply.getPostTime() == null ? DateUtils.format(new Date(),
						"yyyy-MM-dd HH:mm:ss Z") : reply.getPostTime());
				contact.setLastMessageSent("1");

				

				String content = reply.getContent();
				// For type "3" contacts the preview gets a sender prefix: a fixed self prefix when
				// the sending doctor is the logged-in doctor, otherwise the member's remark,
				// otherwise the name or a fixed anonymous label, followed by ":". getReply strips
				// the same "name:" form when matching.
				if ( "3".equals(contact.getType())) {
					
					// 是 对方 说 ，还是 自己 说的
					
					String newReplyDoctorId = reply.getDoctorId();
					
					String newReplyUserId = reply.getUserId();
					
					TbContact fromGroup = null;
					
					if (newReplyDoctorId != null) {
						
						fromGroup = contactFromGroup(newReplyDoctorId.toString(), "1", contact.getId());
						
					}
					
					// When both ids are set, the user lookup runs second and replaces the doctor
					// lookup.
					if (newReplyUserId != null) {
						
						fromGroup = contactFromGroup(newReplyUserId.toString(), "2", contact.getId());
						
					}

					if (fromGroup != null) {
						
						if (AppConfig.loadDoctor().getId().toString().equals(newReplyDoctorId)) {

							content = "我:" + content;

						} else if (!TextUtils.isEmpty(fromGroup.getRemark())) {

							content = fromGroup.getRemark() + ":" + content;

						} else {

							content = (TextUtils.isEmpty(fromGroup.getName()) ? "匿名" : fromGroup.getName()) + ":"
									+ content;

						}
					}

				}

				
				contact.setLastContent(content);
							
				// saveContactIfNewer skips the write when the stored contact already points at a
				// different topic.
				saveContactIfNewer(contact);
				
			}

			result = true;

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;

	}

	/**
	 * Stores the reply with the same status, loginId and key rules as saveReply but leaves the
	 * contact untouched.
	 */
	public static boolean saveReplyOnly( TbReply reply ) {
		
		boolean result = false;

		try {

			if (reply.getId() != null && reply.getId() > 0)
				reply.setSentStatus("1");

			reply.setLoginId(AppConfig.loadDoctor().getId().toString());

			reply.setPkey(reply.getLoginId() + "-" + reply.getId());

			getDb().saveOrUpdate(reply);

			result = true;

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;
		
	}
	
	/**
	 * Searches replies of one topic whose content contains keywords and returns one TbContact per
	 * reply, with reply fields aliased in: content to lastContent, postTime to lastPostTime, reply
	 * id to addStatus, topicId to lastTopicId. msgType 1 and 2 choose two different queries for
	 * the sender's name and icon.
	 */
	public static List<TbContact> searchReplyContacts( String topicId, String keywords, int page, int pageSize, int msgType, String loginId ) {

		List<TbContact> result = null;
		
		try {

			// A null keyword gives "", which matches every reply; quotes are doubled for the SQL
			// literal.
			String key = keywords == null ? "" : keywords.trim().replaceAll("'", "''");
			
			String sql = "";
			
			switch (msgType) {
			
			case 1:

				// Query 1 takes name and icon from the sender's contact row, joined on the reply's
				// userId or doctorId.
				sql = "SELECT\n" +
						"\tc.id,\n" +
						"\tc.iconUrl,\n" +
						"\tc.name,\n" +
						"\tc.remark,\n" +
						"\tr.content AS lastContent,\n" +
						"\tr.postTime AS lastPostTime,\n" +
						"\tr.id AS addStatus,\n" +
						"\tr.topicId AS lastTopicId\n" +
						"FROM\n" +
						"\treply r\n" +
						"LEFT OUTER JOIN contact c ON c.id = r.userId or c.id = r.doctorId\n" +
						"AND c.loginId = '" + AppConfig.loadDoctor().getId() + "'\n" +
						"WHERE\n" +
						"\tr.topicId = ?\n" +
						"AND r.content LIKE '%" + key + "%'\n" +
						"AND r.loginId = '" + AppConfig.loadDoctor().getId() + "'\n" +
						"AND (\n" +
						"\tmsgType = 'patient'\n" +
						"\tOR msgType = 'doctor'\n" +
						")\n" +
						"GROUP BY\n" +
						"\tr.id\n" +
						"ORDER BY\n" +
						"\tpostTime DESC\n" +
						"LIMIT "+pageSize+" OFFSET " + (page - 1) * pageSize;
				break;
				
			case 2:
				
				// Query 2 takes name (remark first, then name) and icon from the sender's
				// membership row in the group whose contact points at this topic, and returns the
				// sender's userId, or else doctorId, as id and the reply's msgType as type.
				sql = "SELECT\n" +
						"\tCASE\n" +
						"WHEN (r.doctorId IS NOT NULL  or r.userId IS NOT NULL ) THEN\n" +
						"\tIFNULL(cg1.remark, cg1.name)\n" +
						"END AS name,\n" +
						"--\tCASE\n" +
						"--WHEN (r.doctorId IS NOT NULL  or r.userId IS NOT NULL ) THEN\n" +
						"--\tIFNULL(c.remark, c.name)\n" +
						"--END AS id,\n" +
						"-- CASE\n" +
						"-- WHEN (c.type =1 or c.type =2)\n" +
						"\tcg1.iconUrl as iconUrl,\n" +
						"CASE\n" +
						"WHEN (r.doctorId IS NOT NULL  or r.userId IS NOT NULL ) THEN\n" +
						"  IFNULL(r.userId , r.doctorId)\n" +
						"END AS id,\n" +
						"-- END AS headicon,\n" +
						" --r.*\n" +
						"\tr.msgType AS type,\n" +
						"\tr.content AS lastContent,\n" +
						"\tr.postTime AS lastPostTime,\n" +
						"\tr.id AS addStatus,\n" +
						"\tr.topicId AS lastTopicId\n" +
						"FROM\n" +
						"\treply r\n" +
						"INNER JOIN contact c ON c.lastTopicId = r.topicId\n" +
						"AND c.loginId =   '"+AppConfig.loadDoctor().getId()+"'\n" +
						"LEFT JOIN contactGroup cg1 ON (cg1.contactType = 1 or cg1.contactType = 2)\n" +
						"AND (cg1.contactId = r.doctorId or cg1.contactId = r.userId)\n" +
						"AND cg1.loginId =   '"+AppConfig.loadDoctor().getId()+"'\n" +
						"AND (r.doctorId IS NOT NULL or r.userId IS NOT NULL)\n" +
						"AND cg1.id = c.id\n" +
						"WHERE\n" +
						"\tr.topicId =   ?\n" +
						"AND r.loginId =   '"+AppConfig.loadDoctor().getId()+"'\n" +
						"AND r.content LIKE  '%"+key+"%'\n" +
						"AND (\n" +
						"\tr.msgType = 'doctor'\n" +
						"\tOR r.msgType = 'patient'\n" +
						")\n" +
						"ORDER BY\n" +
						"\tpostTime DESC\n" +
						"LIMIT "+pageSize+" OFFSET " + (page - 1) * pageSize;
				break;
			}

			
			// The topic is bound to the single "?" of either query.
			List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(sql, String.valueOf(topicId)));

			if (dbModelList == null)
				result = new ArrayList();
			else {

				result = new ArrayList();

				for (DbModel m : dbModelList) {

					TbContact contact = GsonUtils.createDefaultGson().fromJson(GsonUtils.createDefaultGson().toJson(m.getDataMap()), TbContact.class);

					// A row with no id, or with the doctor's own id, is shown with the logged-in
					// doctor's name, id and icon.
					if (StringUtils.isEmpty(contact.getId()) || StringUtils.isEqual(contact.getId(), String.valueOf(AppConfig.loadDoctor().getId()))) {
						contact.setName(AppConfig.loadDoctor().getName());
						contact.setId(String.valueOf(AppConfig.loadDoctor().getId()));
						contact.setIconUrl(AppConfig.loadDoctor().getIconUrl());
					}

					// A row still missing a name or icon is rebuilt from a membership row; msgType
					// "doctor" maps to member type "1", anything else to "2". The loginId argument
					// is passed as the group id.
					if (StringUtils.isEmpty(contact.getName())
							|| StringUtils.isEmpty(contact.getIconUrl())) {

						TbContact groupContact;

						if(StringUtils.isEqual("doctor",contact.getType())) {
							groupContact = contactFromGroup(contact.getId(), "1", loginId);
						}
						else {
							groupContact = contactFromGroup(contact.getId(), "2", loginId);
						}

						// 保留搜索到的消息内容
						if (groupContact != null) {
							groupContact.setLastContent(contact.getLastContent());
							groupContact.setLastPostTime(contact.getLastPostTime());
							groupContact.setAddStatus(contact.getAddStatus());
							groupContact.setLastTopicId(contact.getLastTopicId());
						}

						// When no membership row exists, contact becomes null and the row is left
						// out of the result.
						contact = groupContact;
					}

					if (contact != null) {
						result.add(contact);
					}
				}

				
			}
			
		} catch (DbException e) {

			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
		}
		
		return result;
	}
	
	/**
	 * Returns "total-upTo" for a topic: the count of all its replies and the count whose id is at
	 * most messageId. For example 12 replies with 9 at or below the id give "12-9"; failures give
	 * "0-0".
	 */
	public static String getUnreadCounts(String topicId, String messageId) {

		String result;
		
		try {

			String allCountSql = "SELECT COUNT(*) AS unreadCnt FROM reply WHERE loginId =  '" + AppConfig.loadDoctor().getId()
					+ "' and topicId=?";
			DbModel unreadAllCount = getDb().findDbModelFirst(new SqlInfo(allCountSql, String.valueOf(topicId)));

			String haveReadCountSql = "SELECT COUNT(*) AS unreadCnt FROM reply WHERE loginId =  '" + AppConfig.loadDoctor().getId()
					+ "' and topicId=? and id<=CAST(? AS INTEGER)";

			// CAST makes the bound message id compare as an integer, so "100" ranks above "99".
			DbModel unreadHaveCount = getDb().findDbModelFirst(new SqlInfo(haveReadCountSql, String.valueOf(topicId), String.valueOf(messageId)));

			int allCount = unreadAllCount != null ? unreadAllCount.getInt("unreadCnt") : 0;
			int haveReadCount = unreadHaveCount != null ? unreadHaveCount.getInt("unreadCnt") : 0;
			result = allCount + "-" + haveReadCount;

		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
			result = "0-0";
		}

		return result;
	
	}

	/**
	 * Returns one page of a topic's replies in ascending postTime. direction -1 reads from the
	 * start, 0 only ids above currentMsgId, 1 only ids below it; any other value, or an empty
	 * topic, returns an empty list.
	 */
	public static List<TbReply> getReplies(String topicId, String currentMsgId, int direction, int page, int pageSize) {

		List<TbReply> result = null;
		
		try {

			result = null;
			
			if (!StringUtils.isEmpty(topicId)) {

				if (direction == -1)
					result = getDb().findAll(
							Selector.from(TbReply.class).where("topicId", "=", topicId)
									.and("loginId", "=", "" + AppConfig.loadDoctor().getId()).orderBy("postTime", false)
									         .limit(pageSize).offset((page - 1) * pageSize));
				else if (direction == 0)
					result = getDb().findAll(Selector.from(TbReply.class).where("topicId", "=", topicId).
							and("loginId", "=", "" + AppConfig.loadDoctor().getId()).
							and("id", ">", currentMsgId).orderBy("postTime", false).limit(pageSize).offset((page - 1) * pageSize));
				else if (direction == 1)
					result = getDb().findAll(Selector.from(TbReply.class).where("topicId", "=", topicId).
							and("loginId", "=", "" + AppConfig.loadDoctor().getId()).
							and("id", "<", currentMsgId).orderBy("postTime", false).limit(pageSize).offset((page - 1) * pageSize));
					
			}
			
			if (result == null)
				result = new ArrayList();
		
		} catch (Exception e) {
			
			Log.e(TAG, e.getMessage(), e);			
			result = new ArrayList();
			
		}
		
		return result;
	}

	/**
	 * Loads the newest page of replies for a topic, or for a payrecord when topicId is empty,
	 * returns it oldest first, and marks the topic's contact read. Topics "-1" and "-2" have
	 * special filters.
	 */
	public static List<TbReply> getRepliesAndMarkRead(String topicId, String personId, String payrecordId, int page, int pageSize) {

		List<TbReply> result = null;
		
		try {

			List<TbReply> resultOri = null;
			
			if (!StringUtils.isEmpty(topicId)) {

				// Topic "-1" keeps all of the doctor's replies with that topic id; "-2" is further
				// limited to replies whose officialId equals personId.
				if ("-1".equals(topicId))
					resultOri = getDb().findAll(Selector.from(TbReply.class).expr("topicId = '-1' AND loginId = '" + AppConfig.loadDoctor().getId() + "'").orderBy("postTime", true).limit(pageSize).offset((page - 1) * pageSize));
				else if ("-2".equals(topicId))
					resultOri = getDb().findAll(Selector.from(TbReply.class).expr("topicId = '-2' AND loginId = '" + AppConfig.loadDoctor().getId() + "'").and("officialId", "=", personId).orderBy("postTime", true).limit(pageSize).offset((page - 1) * pageSize));
				else
					resultOri = getDb().findAll(Selector.from(TbReply.class).where("topicId", "=", topicId)
    									.and("loginId", "=", "" + AppConfig.loadDoctor().getId())
    									.orderBy("postTime", true)
							         	.limit(pageSize).offset((page - 1) * pageSize));
					
			} else if (!StringUtils.isEmpty( payrecordId ) ) {
			
				// Without a topic, replies are chosen by payrecordId, keeping only those that have
				// a topic.
				resultOri = getDb().findAll(Selector.from(TbReply.class).where("payrecordId", "=", payrecordId)
						.expr("and topicId IS NOT NULL").and("loginId", "=", "" + AppConfig.loadDoctor().getId())
						.orderBy("postTime", true).limit(pageSize).offset((page - 1) * pageSize));
		
			}
			
			if (resultOri == null)
				result = new ArrayList();
			else {
								
				result = new ArrayList(resultOri.size());
				
				boolean hasNoPayId = false;
				
				// 倒序加入结果
				
				for (int i = resultOri.size() - 1; i >= 0; i--) {
					
					// The query sorts newest first, so copying backwards gives oldest first: page
					// 1 of 20 holds the latest 20 replies, earliest of them at index 0.
					result.add(resultOri.get(i));

					// Records whether any reply on the page lacks a payrecordId.
					if (!hasNoPayId && resultOri.get(i).getPayrecordId() == null)
						hasNoPayId = true;
						
				}
				
				if( resultOri.size() > 0 ) {

					// resultOri index 0 is the newest reply; its officialId narrows the contact
					// lookup.
					TbContact contact = findContact( topicId, resultOri.get(0).getOfficialId() );

					// The flag only counts for type "2" contacts; for every other type it is
					// forced to false.
					hasNoPayId = contact != null && "2".equals(contact.getType()) ? hasNoPayId : false;
							
					if (contact != null ) {
						
						contact.setUnreadMessageCnt("0");
						
						// The contact is put back on the chat list unless it is type "2" and the
						// page holds a reply without a payrecordId; the unread count is cleared in
						// every case and saved through saveContactIfNewer.
						if (!hasNoPayId) contact.setShowInChatList("1");
						
						saveContactIfNewer(contact);
						
					}
						
				}
				
			}
		
		} catch (Exception e) {
			
			Log.e(TAG, e.getMessage(), e);			
			result = new ArrayList();
			
		}
		
		return result;
	}

	/**
	 * Fixed page size of 20, with no personId.
	 */
	public static List<TbReply> getReplies(String topicId, String payrecordId, int page) {

		return getRepliesAndMarkRead(topicId, null, payrecordId, page, 20);

	}

	/**
	 * Fixed page size of 20 around the given reply id.
	 */
	public static List<TbReply> getRepliesByReplyId(String topicId, String replyId, int page) {

		return getReplyHistory(topicId, replyId, page, 20);

	}

	/**
	 * 函数功能描述:获取会话中与联系人最后一条内容对应的回复 (群聊内容带有 "名字:" 前缀)
	 */
	public static TbReply getReply(String topicId, String content) {

		TbReply result = null;

		try {

			// An empty topic or null content returns null without querying.
			if (TextUtils.isEmpty(topicId) || content == null)
				return null;

			// Matches a reply whose content equals the argument, or one whose content is the tail
			// of the argument after a ":". For "Name:hi" and stored "hi", substr takes the last 3
			// characters, ":hi", which equals ':' || 'hi'. The newest match wins.
			String sql = "SELECT * FROM reply WHERE loginId = ? AND topicId = ?"
					+ " AND (content = ? OR substr(?, -length(content) - 1) = ':' || content)"
					+ " ORDER BY postTime DESC LIMIT 1";

			DbModel dbModel = getDb().findDbModelFirst(new SqlInfo(sql, String.valueOf(AppConfig.loadDoctor().getId()), topicId, content, content));

			if (dbModel != null) {
				String json = GsonUtils.createDefaultGson().toJson(dbModel.getDataMap());
				result = GsonUtils.createDefaultGson().fromJson(json, TbReply.class);
			}

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = null;
		}

		return result;

	}

	/**
	 * 函数功能描述:获取会话最后的 Post Time
	 */
	public static String getLastPostTime(String topicId) {

		String result = "";

		try {

			// Bound arguments limit the maximum to the doctor's replies in this topic.
			String sql = "SELECT MAX(postTime) AS maxPostTime FROM reply WHERE loginId = ? AND topicId = ?";

			DbModel dbModel = getDb().findDbModelFirst(new SqlInfo(sql, String.valueOf(AppConfig.loadDoctor().getId()), String.valueOf(topicId)));

			// MAX over no rows yields NULL, which is turned into "".
			if (dbModel != null && dbModel.getString("maxPostTime") != null)
				result = dbModel.getString("maxPostTime");

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = "";
		}

		return result;

	}

	/**
	 * Clears the topic contact's unread count without narrowing by contact id.
	 */
	public static boolean markTopicRead(String topicId) {

		return clearUnreadCount(topicId, null);

	}


	/**
	 * Returns the doctor's reply with the largest postTime, or null when there is none or the
	 * query fails.
	 */
	public static TbReply getLatestReply() {

		TbReply latestReply = null;
		
		try {
			
			Selector selector = Selector.from(TbReply.class)
				.where("loginId", "=", String.valueOf(AppConfig.loadDoctor().getId()))
				.orderBy("postTime", true).limit(1).offset(0);
			
			latestReply = getDb().findFirst(selector);
		} catch (Exception e) { 
			e.printStackTrace();
		}

		return latestReply;
	}

	/**
	 * Returns one reply the logged-in doctor wrote under this payrecord, or null. An empty id or
	 * the text "null" returns null without querying.
	 */
	public static TbReply getReplyByPayrecord(String payrecordId) {
		TbReply latestReply = null;
		try {
			if(TextUtils.isEmpty(payrecordId)|| "null".equals(payrecordId))
			{
				return null;
			}
			Selector selector = Selector.from(TbReply.class)
				.where("loginId", "=", String.valueOf(AppConfig.loadDoctor().getId()))
				.and("payrecordId", "=", String.valueOf(payrecordId))
					.and("doctorId", "=", String.valueOf(AppConfig.loadDoctor().getId()))
				.limit(1).offset(0);
			
			latestReply = getDb().findFirst(selector);
		} catch (Exception e) { 
			e.printStackTrace();
		}

		return latestReply;
	}

	/**
	 * Returns every reply of the topic that shares the payrecordId of its newest reply carrying
	 * one, oldest first. A non-empty payrecordId argument, an empty topic or topic "-1" returns an
	 * empty list.
	 */
	public static List<TbReply> getPayrecordReplies(String topicId, String payrecordId) {

		List<TbReply> result = null;
		
		try {

			List<TbReply> resultOri = null;
			
			// This first query only finds the newest reply with any payrecordId; its id selects
			// the full set below.
			if (!StringUtils.isEmpty(topicId) && !"-1".equals(topicId) && TextUtils.isEmpty(payrecordId) ) {

				resultOri = getDb().findAll(
							Selector.from(TbReply.class).where("topicId", "=", topicId)
									.and("loginId", "=", "" + AppConfig.loadDoctor().getId())
									         .expr("AND payrecordId IS NOT NULL")
									         .orderBy("postTime", true).limit(1).offset(0));
					
			}
			
			if (resultOri == null || resultOri.size() == 0 )
				result = new ArrayList();
			else {

				List<TbReply> payrecordReplies = getDb().findAll(
						Selector.from(TbReply.class).where("topicId", "=", topicId)
								.and("loginId", "=", String.valueOf(AppConfig.loadDoctor().getId()))
						         .and("payrecordId", "=", resultOri.get(0).getPayrecordId().toString())
										         .orderBy("postTime", true));

				// If the second query returns null, the single reply found first is what gets
				// returned.
				if (payrecordReplies != null)
					resultOri = payrecordReplies;
									
				result = new ArrayList(resultOri.size());
				
				// 倒序加入结果
				
				for (int i = resultOri.size() - 1; i >= 0; i--) {
					
					result.add(resultOri.get(i));
						
				}
				
			}
		
		} catch (Exception e) {
			
			Log.e(TAG, e.getMessage(), e);			
			result = new ArrayList();
			
		}
		
		return result;
		
	}

	/**
	 * Returns the doctor's replies of msgType "systemLinkText" posted after postTime, newest
	 * first, and an empty list on any failure.
	 */
	public static List<TbReply> getSystemLinkReplies( String postTime ) {

		List<TbReply> result = null;  
		
		try {

			Selector selector = Selector.from(TbReply.class).where("postTime", ">", postTime)
					.and("loginId", "=", "" + AppConfig.loadDoctor().getId()).and("msgType", "=", "systemLinkText")
					.orderBy("postTime", true);
			
			result = getDb().findAll(selector);

			if (result == null)
				result = new ArrayList();
			
		} catch (Exception e) {
			
			result = new ArrayList();

		}

		return result;
		
	}

	/**
	 * Returns replies of the topic posted after postTime whose atAccount list names the doctor,
	 * using the same trailing-comma match as getAllContacts. Returns null on failure, not an empty
	 * list.
	 */
	public static List<TbReply> getMentionReplies(String topicId, String postTime) {

		List<TbReply> result = null;
		
		try { 
		
			result = getDb().findAll(Selector.from(TbReply.class).where("topicId", "=", topicId).
					and("postTime", ">", postTime).
					expr("AND atAccount || ',' LIKE '%1-" + AppConfig.loadDoctor().getId() + ",%'"));
			
		} catch (Exception e) {
			
			e.printStackTrace();
			
		}
 
		return result;

	}



	/**
	 * Despite the descending sort, this returns the topic's newest reply. It never returns null:
	 * an empty topic, "-1", no rows or a failure all give a new empty TbReply.
	 */
	public static TbReply getFirstReply(String topicId) {

		TbReply reply = null;

		try {

			if (!StringUtils.isEmpty(topicId) && !"-1".equals(topicId))

				reply = getDb()
						.findFirst(Selector.from(TbReply.class).where("topicId", "=", topicId)
								.and("loginId", "=", "" + AppConfig.loadDoctor().getId()).orderBy("postTime", true)
								.limit(1).offset(0));

			if (reply == null)
				reply = new TbReply();

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			reply = new TbReply();

		}

		return reply;

	}

	/**
	 * Runs the same query as getFirstReply, returning the topic's newest reply or a new empty
	 * TbReply; the keyword does not enter the query.
	 */
	public static TbReply getTopicFirstReply(String topicId, String keyword) {

		TbReply reply = null;

		try {

			if (!StringUtils.isEmpty(topicId) && !"-1".equals(topicId))

				reply = getDb()
						.findFirst(Selector.from(TbReply.class).where("topicId", "=", topicId)
								.and("loginId", "=", "" + AppConfig.loadDoctor().getId()).orderBy("postTime", true)
								.limit(1).offset(0));

			if (reply == null)
				reply = new TbReply();

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			reply = new TbReply();

		}

		return reply;

	}

	
	/**
	 * Loads replies around a message. Page 1 returns the current message and every later id with
	 * no limit; page 2 and on return older ids, newest first, skipping (page - 1) * pageSize rows,
	 * so page 2 of 20 skips 20.
	 */
	public static List<TbReply> getReplyHistory( String topicId, String currentMessageId, int page, int pageSize ) {

		List<TbReply> result = null;
		
		try {

			String sql = "";

			SqlInfo sqlInfo = new SqlInfo();

			// Topic "-1" instead matches replies with no topic or topic '-1' written by the
			// doctor, and binds no topic argument.
			if ("-1".equals(topicId))
				sql = "SELECT * FROM reply WHERE (topicId IS NULL  OR topicId = '-1')" + " AND doctorId = '" + AppConfig.loadDoctor().getId() + "'";
			else {
				// The topic is bound before the message id, in the same order as the placeholders
				// appear.
				sql = "SELECT * FROM reply WHERE topicId =?";
				sqlInfo.addBindArg(String.valueOf(topicId));
			}

			sql += " AND loginId = '" + AppConfig.loadDoctor().getId() + "'"; 

			// 第一页取当前消息及之后的消息，其余页按时间倒序分页取之前的消息
			
			if (page == 1)
				
				sql = sql + " AND id >= ?";
			
            else
            	
            	sql = sql + " AND id < ? ORDER BY postTime DESC" 
            				+ " LIMIT " + pageSize + " OFFSET " + (page - 1) * pageSize;
            	

			// The message id always fills the last placeholder, whichever branch built the SQL.
			sqlInfo.addBindArg(String.valueOf(currentMessageId));
			sqlInfo.setSql(sql);

			try {
				List<DbModel> dbModelList = getDb().findDbModelAll(sqlInfo);

				if (dbModelList == null)
					result = new ArrayList();
				else {

					result = new ArrayList();
					TbReply tbReply = null;
					Iterator<DbModel> iterator = dbModelList.iterator();
					while (iterator.hasNext()) {
						DbModel dbModel = iterator.next();
						String json = GsonUtils.createDefaultGson().toJson(dbModel.getDataMap());
						tbReply = GsonUtils.createDefaultGson().fromJson(json, TbReply.class);
						result.add(tbReply);
						tbReply = null;
					}
				}
			} catch (DbException e) {
				e.printStackTrace();
				result = new ArrayList();
			}

		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
		}

		return result;

	}
	
	//根据topicId获取该topicId中的全部图片
	public static ArrayList<Images> getTopicImages( String topicId ) {

		// Returns a topic's image replies whose picUrl starts with 'topic/', oldest first.
		ArrayList result = null;
		
		try {

			String sql = "SELECT id, picUrl,topicId,officialId FROM reply WHERE topicId =?";
			
            sql = sql + " AND picUrl IS NOT NULL AND picUrl LIKE";
            
            sql = sql + "'topic/%' ORDER BY postTime  DESC";

			try {

				List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(sql, String.valueOf(topicId)));

				if (dbModelList == null)
					result = new ArrayList();
				else {

					result = new ArrayList();
					Images image = null;
					Iterator<DbModel> iterator = dbModelList.iterator();
					while (iterator.hasNext()) {
						DbModel dbModel = iterator.next();
						String json = GsonUtils.createDefaultGson().toJson(dbModel.getDataMap());
						// The query is newest first; inserting each item at index 0 reverses it so
						// the earliest image comes first.
						image = GsonUtils.createDefaultGson().fromJson(json, Images.class);
						//将获取的图片集合根据List的最前位置插入，使其按照时间先后顺序排列
						result.add(0, image);
						image = null;
					}
				}
			} catch (DbException e) {
				e.printStackTrace();
				result = new ArrayList();
			}

		} catch (Exception e) {
			
			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
			
		}

		return result;

	}
	

	/**
	 * Hides the contact from the chat list and deletes the topic's replies for the current doctor.
	 * For type "8" only replies whose officialId equals the contact id are deleted, since other
	 * contacts may share that topic.
	 */
	public static void clearChatHistory( String currentContactId, String type, String topicId) {
		
		try {

			TbContact contact = findContactByTypeAndId(type, currentContactId);
			
			if (contact != null) {
				
				contact.setShowInChatList("0");
				
				getDb().saveOrUpdate(contact);
				
			}
			
			if ("8".equals(type)) 
				getDb().delete(TbReply.class, WhereBuilder.b("topicId", "=", topicId).and("loginId", "=", "" + AppConfig.loadDoctor().getId()).and("officialId", "=", currentContactId));
			else
				getDb().delete(TbReply.class, WhereBuilder.b("topicId", "=", topicId).and("loginId", "=", "" + AppConfig.loadDoctor().getId()));
			
		} catch (Exception e) {
			
			Log.e(TAG, e.getMessage(), e);
		
		}
		
		
	}

	/**
	 * Returns the newest reply in topic "-1" with commentType 2 or 3; any failure silently gives
	 * null.
	 */
	public static TbReply getLatestCommentReply() {

		TbReply latestSystem = null;
		
		try {
		
			Selector selector = Selector.from(TbReply.class)
					.where("topicId", "=", "-1")
					.expr("AND (commentType =2  OR commentType = 3 ) ORDER BY postTime DESC");
			
			latestSystem = getDb().findFirst(selector);
		
		} catch (Exception e) { }

		return latestSystem;

	}

	/**
	 * Deletes the reply matching id, topic and current login; nothing happens when no row matches.
	 */
	public static void deleteReply(String id, String topicId) {

		try {

			getDb().delete(TbReply.class, WhereBuilder.b("id", "=", id)
					.and("topicId", "=", topicId)
					.and("loginId", "=", String.valueOf(AppConfig.loadDoctor().getId()))
					);
			
		} catch (Exception e) {
		
			Log.e(TAG, e.getMessage(), e);
			
		}
		
	}

	/**
	 * Moves the replies and contacts of oldTopicId to topicId. Each update names a single column,
	 * so only topicId or lastTopicId is written and the rest of each row stays.
	 */
	public static void updateTopicId(String oldTopicId, Long topicId) {

		try {

			TbReply tbReply = new TbReply();
			tbReply.setTopicId(topicId);

			getDb().update(tbReply, WhereBuilder.b("topicId", "=", oldTopicId),
						"topicId");

			TbContact tbContact=new TbContact();
			tbContact.setLastTopicId(String.valueOf(topicId));
			// Contacts are moved by lastTopicId so they keep pointing at the renamed topic.
			getDb().update(tbContact,WhereBuilder.b("lastTopicId", "=", oldTopicId),"lastTopicId");

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);

		}

	}

	/**
	 * Saves a friend request as unread. The key is loginId-id-type, so the same person under two
	 * types gives two rows.
	 */
	public static boolean saveNewFriend(TbNewFriend friend) {

		boolean result = false;

		try {

			friend.setLoginId(String.valueOf(AppConfig.loadDoctor().getId()));
			friend.setReadStatus("0");
			friend.setPkey(friend.getLoginId() + "-" + friend.getId() + "-" + friend.getType());

			getDb().saveOrUpdate(friend);

			result = true;

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;
	}

    /**
     * Batch save that stamps loginId and key but leaves readStatus as the caller set it, unlike
     * saveNewFriend.
     */
    public static boolean saveNewFriends(List<TbNewFriend> friends) {

        boolean result = false;

        try {
        	if (friends == null || friends.size() == 0) {
        		result = true;
            } else {
				for (TbNewFriend friend : friends) {
					friend.setLoginId(String.valueOf(AppConfig.loadDoctor().getId()));
					friend.setPkey(friend.getLoginId() + "-" + friend.getId() + "-" + friend.getType());
				}

				getDb().saveOrUpdateAll(friends);

				result = true;
			}
        } catch (Exception e) {

            Log.e(TAG, e.getMessage(), e);
            result = false;
        }

        return result;

    }

	/**
	 * Marks one friend request read by writing it back with readStatus "1".
	 */
	public static boolean markFriendRead(TbNewFriend friend) {

		boolean result;

		try {

			friend.setLoginId(String.valueOf(AppConfig.loadDoctor().getId()));
			friend.setReadStatus("1");
			friend.setPkey(friend.getLoginId() + "-" + friend.getId() + "-" + friend.getType());

			getDb().saveOrUpdate(friend);

			result = true;

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;

	}

	/**
	 * Returns every friend request for the current doctor, newest invitationTime first.
	 */
	public static List<TbNewFriend> getNewFriends() {

		List<TbNewFriend> result;

		try {

			result = getDb().findAll(Selector.from(TbNewFriend.class)
					.where("loginId", "=", String.valueOf(AppConfig.loadDoctor().getId()))
					.orderBy("invitationTime", true));

			if (result == null)
				result = new ArrayList();

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
		}

		return result;

	}

	/**
	 * Deletes the request with this id for the current doctor; errors are only printed.
	 */
	public static void deleteNewFriend( String id ) {
		
		try {
			
			getDb().delete(TbNewFriend.class, WhereBuilder.b("loginId", "=", String.valueOf(AppConfig.loadDoctor().getId()))
					.and("id", "=", id)
					);
			
		} catch ( Exception e ) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns the doctor's request with this id, or null.
	 */
	public static TbNewFriend getNewFriend( String id ) {

		Selector selector = Selector.from(TbNewFriend.class)
				.where("loginId", "=", String.valueOf(AppConfig.loadDoctor().getId()))
				.and("id", "=", id);

		TbNewFriend result;

		try {
			result = (TbNewFriend) getDb().findFirst(selector);
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}

		return result;

	}
	/**
	 * Sets readStatus "1" on every request of the current doctor in a single update that writes
	 * only that column.
	 */
	public static void markAllFriendsRead() {

		try {

			TbNewFriend friend = new TbNewFriend();

			friend.setReadStatus("1");

			getDb().update(friend, WhereBuilder.b("loginId", "=", String.valueOf(AppConfig.loadDoctor().getId())),
					"readStatus");
		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);

		}

	}

	/**
	 * Counts the doctor's requests whose readStatus is '0'; 0 on failure.
	 */
	public static int getUnreadFriendCount() {

		int result = 0;

		try {

			String sql = "SELECT COUNT(*) AS unreadCnt FROM newfriend WHERE loginId =  '"
					+ AppConfig.loadDoctor().getId() + "' and readStatus='0'";

			DbModel dbModel = getDb().findDbModelFirst(new SqlInfo(sql));

			if (dbModel != null) {

				result = dbModel.getInt("unreadCnt");
			}

		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
			result = 0;
		}

		return result;
	}

	/**
	 * Returns unread requests, newest invitationTime first.
	 */
	public static List<TbNewFriend> getUnreadNewFriends() {

		List<TbNewFriend> result;

		try {

			result = getDb().findAll(Selector.from(TbNewFriend.class)
					.where("loginId", "=", String.valueOf(AppConfig.loadDoctor().getId())).and("readStatus", "=", "0")
					.orderBy("invitationTime", true));

			if (result == null)
				result = new ArrayList();

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
		}

		return result;

	}

	/**
	 * Sums unread message counts of chat-list contacts not set to do-not-disturb; IFNULL turns the
	 * NULL sum of zero rows into 0.
	 */
	public static int getUnreadMessageCount() {

		int result = 0;

		try {

			// The count is stored as text, so it is cast to an integer before summing.
			String sql = "SELECT IFNULL(SUM(CAST(unreadMessageCnt AS unsigned int)),0) AS unreadCnt FROM contact WHERE loginId =  '"
					+ AppConfig.loadDoctor().getId() + "' and showInChatList='1' and dontDisturb='0'";

			DbModel dbModel = getDb().findDbModelFirst(new SqlInfo(sql));

			if (dbModel != null) {

				result = dbModel.getInt("unreadCnt");
			}

		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
			result = 0;
		}

		return result;

	}

	/**
	 * Returns a page of visible non-group contacts whose name contains keywords, highest id first;
	 * any failure gives an empty list.
	 */
	public static List<TbContact> searchContactsByName(String keywords, int page, int pageSize) {

		List<TbContact> result;

		try {

			String key = keywords == null ? "" : keywords.trim().replaceAll("'", "''");
			result = getDb().findAll(
					Selector.from(TbContact.class).expr("name like '%" + key + "%' AND type <> '3' AND loginId = '"
							+ AppConfig.loadDoctor().getId() + "'AND showInContactList = '1'").orderBy("id", true).limit(pageSize)
							.offset((page - 1) * pageSize));
		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = null;
		}

		if (result == null) {
			result = new ArrayList();
		}

		return result;
	}

	public static List<TbContact> searchGroupContacts(String keywords, int page, int pageSize) {

		List<TbContact> result = null;

		try {

			// Returns group contacts shown in chat whose name contains keywords. unreadMessageCnt
			// is filled with the number of membership rows whose delFlag is not 1, not with unread
			// messages. Ordered by lastTopicId descending.
			String sql = "SELECT\n" + "\tc.id,\n" + "\tc.name,\n" + "\tc.iconUrl,\n" + "\tc.detail,\n"
					+ "\tc.lastTopicId,\n" + "\tc.officialFlag,\n" + "\t(\n" + "\t\tSELECT\n"
					+ "\t\t\tcount(*)\n" + "\t\tFROM\n" + "\t\t\tcontactGroup cp\n" + "\t\tWHERE\n"
					+ "\t\t\tcp.id = c.id\n" + "\t\tAND cp.delFlag <> 1\n" + "\t) AS unreadMessageCnt\n"
					+ "FROM\n" + "\tcontact c\n" + "WHERE\n" + "\tc.type = 3\n" + "AND c.showInChatList=1\n" + "AND c.name LIKE '%"
			+ (keywords == null ? "" : keywords.trim().replaceAll("'", "''")) + "%'\n" + "AND c.loginId = '"
			+ AppConfig.loadDoctor().getId() + "'" + " ORDER BY c.lastTopicId DESC LIMIT " + pageSize + " OFFSET "
					+ (page - 1) * pageSize;

			List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(sql));

			if (dbModelList == null)
				result = new ArrayList();
			else {

				result = new ArrayList();
				TbContact tbContact = null;
				Iterator<DbModel> iterator = dbModelList.iterator();
				while (iterator.hasNext()) {
					DbModel dbModel = iterator.next();
					String json = GsonUtils.createDefaultGson().toJson(dbModel.getDataMap());
					tbContact = GsonUtils.createDefaultGson().fromJson(json, TbContact.class);
					result.add(tbContact);
					tbContact = null;
				}
			}
		} catch (DbException e) {

			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
		}

		return result;
	}

	public static List<TbContact> searchContactsByContent(String keywords, int page, int pageSize) {

		List<TbContact> result = null;

		try {

			// Finds contacts of types 1, 2 and 3 whose last topic has replies containing keywords,
			// one row per contact. Fields are reused: hospital holds the topic id, profession the
			// count of matching replies, lastContent and lastPostTime a matching reply; a missing
			// name becomes a fixed placeholder, and one fixed name is excluded.
			String key = keywords == null ? "" : keywords.trim().replaceAll("'", "''");

			// 名字为空则取成，匿名
			String sql = "SELECT  t1.pkey, t2.id,t1.type, t2.topicId as hospital,t2.postTime as lastPostTime, ifnull(t1.name, '匿名患者') AS 'name',count(t2.id) AS 'profession',t1.iconUrl, t2.content as lastContent FROM contact t1 "
					+ "JOIN reply t2  ON t1.lastTopicId = t2.topicId and t1.loginId= t2.loginId and t1.loginId='"
					+ AppConfig.loadDoctor().getId() + "' "
					+ " "
					+ "WHERE t2.content LIKE '%"
					+ key
					+ "%' and t1.type IN ('1','2','3')and t2.postTime is not null  AND t1.name != '私人助理小如' GROUP BY t1.id, t1.type  LIMIT "
					+ pageSize + " OFFSET " + (page - 1) * pageSize;
			
			List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(sql));

			if (dbModelList == null)
				result = new ArrayList();
			else {

				result = new ArrayList();
				TbContact tbContact = null;
				Iterator<DbModel> iterator = dbModelList.iterator();
				while (iterator.hasNext()) {
					DbModel dbModel = iterator.next();
					String json = GsonUtils.createDefaultGson().toJson(dbModel.getDataMap());
					tbContact = GsonUtils.createDefaultGson().fromJson(json, TbContact.class);
					result.add(tbContact);
					tbContact = null;
				}
			}
		} catch (DbException e) {

			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
		}

		return result;
	}
	
	/**
	 * Same join as searchContactsByContent without grouping or paging, so a contact appears once
	 * per matching reply in its last topic.
	 */
	public static List<TbContact> searchContactsByContentSimple(String keywords, int page, int pageSize) {

		List<TbContact> result = null;

		try {

			String key = keywords == null ? "" : keywords.trim().replaceAll("'", "''");

			// 名字为空则取成，匿名
			String sql = "SELECT t1.pkey, t1.id,t1.type, t2.topicId,ifnull(t1.name, '匿名患者') AS 'name', t1.iconUrl, t2.content as lastContent " + 
					" FROM contact t1 " + 
					"JOIN reply t2 ON t1.lastTopicId = t2.topicId and t1.loginId= t2.loginId and t1.loginId='" + AppConfig.loadDoctor().getId()  +"' "
							+ " " + 
					"WHERE t2.content LIKE '%" + key + "%' and t1.type IN ('1','2','3')" ;
			
			List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(sql));			
			
			if (dbModelList == null)
				result = new ArrayList();
			else {

				result = new ArrayList();
				TbContact tbContact = null;
				Iterator<DbModel> iterator = dbModelList.iterator();
				while (iterator.hasNext()) {
					DbModel dbModel = iterator.next();
					String json = GsonUtils.createDefaultGson().toJson(dbModel.getDataMap());
					tbContact = GsonUtils.createDefaultGson().fromJson(json, TbContact.class);
					result.add(tbContact);
					tbContact = null;
				}
			}
		} catch (DbException e) {

			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList<>();
		}

		return result;
	}

	/**
	 * Returns one entry per reply in the topic whose content contains keywords: the contact whose
	 * lastTopicId is that topic, with lastContent, lastPostTime and hospital (the topic id) taken
	 * from the reply.
	 */
	public static List<TbContact> searchContactsInTopic(String keywords, String topicId) {

		List<TbContact> result;

		String key = keywords == null ? "" : keywords.trim().replaceAll("'", "''");

		String sql = "select c.id, r.content as lastContent ,r.postTime as lastPostTime,r.topicId as hospital  from reply r LEFT OUTER  JOIN contact c  on  c.lastTopicId = r.topicId AND c.loginId ='"
					+ AppConfig.loadDoctor().getId() + "' where r.topicId=? and r.content LIKE '%" + key
					+ "%' and r.loginId='"+ AppConfig.loadDoctor().getId() + "' GROUP BY r.id";

		try {
			
			List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(sql, String.valueOf(topicId)));
			
		if (dbModelList == null)
				result = new ArrayList();
			else {

				result = new ArrayList();
				TbContact tbContact = null;
				Iterator<DbModel> iterator = dbModelList.iterator();
				while (iterator.hasNext()) {
					DbModel dbModel = iterator.next();
					String json = GsonUtils.createDefaultGson().toJson(dbModel.getDataMap());
					tbContact = GsonUtils.createDefaultGson().fromJson(json, TbContact.class);
					result.add(tbContact);
					tbContact = null;
				}
			}
		} catch (DbException e) {

			e.printStackTrace();

			result = new ArrayList();
		}

		return result;

		
	}

	/**
	 * Returns the news items attached to one reply, ordered by orderIndex; empty on none or
	 * failure.
	 */
	public static List<TbNews> getNewsByReply(String replyId) {

		List<TbNews> newsList = null;

		try {

			Selector selector = Selector.from(TbNews.class).where("replyId", "=", replyId).orderBy("orderIndex");

			newsList = getDb().findAll(selector);

			if (newsList == null)
				newsList = new ArrayList();

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			newsList = new ArrayList();
		}

		return newsList;
	}


	public static boolean saveNews(List<TbNews> newsList) {

		boolean result = false;

		try {

			if (newsList == null || newsList.size() == 0) {
				result = true;
			} else {

				for (TbNews news : newsList) {

					// A missing orderIndex is set to 1 before the key is built.
					if (news.getOrderIndex() == null)
						news.setOrderIndex(1);

					// The key is replyId-orderIndex, so two items of one reply with no index both
					// become "<replyId>-1" and the second overwrites the first.
					news.setPkey(news.getReplyId() + "-" + news.getOrderIndex());

				}

				getDb().saveOrUpdateAll(newsList);

				result = true;

			}
		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;

	}
	
	/**
	 * Returns lastTopicId of the contact with this id across every login; with several rows the
	 * last one read wins, and null means none or a failure.
	 */
	public static String getTopicId( String contactId ) {
		
		String topicId = null;
		
		String sql = "SELECT lastTopicId from contact WHERE id = ?";
		
		Cursor cursor = null;
		
		try {
			cursor = getDb().execQuery(new SqlInfo(sql, String.valueOf(contactId)));
			
			topicId = null;
			
			while(cursor.moveToNext()) {
				topicId = cursor.getString(0);
			}
			
		} catch (Exception e) {
			
			e.printStackTrace();
			
		} finally {
			if (cursor != null) {
				// The cursor is closed in finally, so it is released even when reading throws.
				cursor.close();
			}
		}

		return topicId;
	}
	
	/**
	 * Stamps each drug with loginId and key loginId-id-replyId and writes them in one batch, then
	 * resets the cached topic so getProductDrugsForReply reloads.
	 */
	public static boolean saveProductDrugs(List<TbProductDrug> drugList) {

		boolean result = false;

		try {

			if (drugList == null || drugList.size() == 0) {
				result = true;
			} else {

				for (TbProductDrug drug : drugList) {

					drug.setLoginId(AppConfig.loadDoctor().getId().toString());

					drug.setPkey(drug.getLoginId() + "-" + drug.getId() + "-" + drug.getReplyId());
				}

				getDb().saveOrUpdateAll(drugList);

				// Long.MIN_VALUE stands in for no cached topic, so the next lookup for any topic
				// misses and queries again.
				cachedDrugTopicId = Long.MIN_VALUE;

				result = true;

			}
		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;

	}

	/**
	 * Saves one product drug and invalidates the cached topic; null counts as success.
	 */
	public static boolean saveProductDrug(TbProductDrug drug) {

		boolean result = false;

		if (drug == null)
			return true;

		try {

			drug.setLoginId(AppConfig.loadDoctor().getId().toString());

			drug.setPkey(drug.getLoginId() + "-" + drug.getId() + "-" + drug.getReplyId());

			getDb().saveOrUpdate(drug);

			cachedDrugTopicId = Long.MIN_VALUE;

			result = true;

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;

	}

	/**
	 * Topic whose drugs are currently held in productDrugCache.
	 */
	private static Long cachedDrugTopicId = Long.MIN_VALUE;
	/**
	 * Drugs of the cached topic grouped by reply id.
	 */
	private static HashMap<Long, List<TbProductDrug>> productDrugCache = new HashMap();

	/**
	 * Returns the product drugs of one reply. The first request for a topic loads all of that
	 * topic's drugs and groups them by reply, so further replies of the same topic are answered
	 * from memory. Returns null for a reply without id or topic and for a reply with no drugs.
	 */
	public static List<TbProductDrug> getProductDrugsForReply(ReplyEx reply) {

		List<TbProductDrug> result = null;

		if (reply == null || reply.getId() == null || reply.getTopicId() == null)
			return null;

		// A hit on the same topic reads the map only; a reply with no drugs gives null.
		if (cachedDrugTopicId.equals(reply.getTopicId())) {

			result = productDrugCache.get(reply.getId());

		} else {

			// Switching topic replaces the cached topic and empties the map before the new load.
			cachedDrugTopicId = reply.getTopicId();

			productDrugCache.clear();

			try {

				Selector selector = Selector.from(TbProductDrug.class).where("topicId", "=", reply.getTopicId())
						.and("loginId", "=", String.valueOf(AppConfig.loadDoctor().getId())).orderBy("replyId");

				List<TbProductDrug> drugs = getDb().findAll(selector);

				String currentReplyId = null;
				List<TbProductDrug> drugsGroup = null;
				// Rows come sorted by replyId, so a new list starts each time replyId changes. For
				// replies "10","10","12" the map gets 10 with two drugs and 12 with one.
				for (TbProductDrug drug : drugs) {

					if (!TextUtils.equals(currentReplyId, drug.getReplyId())) {

						currentReplyId = drug.getReplyId();

						drugsGroup = new ArrayList();

						// The reply id must parse as a long, or the load throws and returns null.
						productDrugCache.put(Long.valueOf(currentReplyId), drugsGroup);

					}

					drugsGroup.add(drug);

				}

				result = productDrugCache.get(reply.getId());

			} catch (Exception e) {

				Log.e(TAG, e.getMessage(), e);
				result = null;
			}

		}

		return result;

	}

	/**
	 * Stamps the group with the doctor's id and saves it, then invalidates the recommended-group
	 * cache; null counts as success.
	 */
	public static boolean saveRecommendedGroup(TbRecommendedGroup group) {

		boolean result = false;

		if (group == null)
			return true;

		try {

			group.setLoginId(AppConfig.loadDoctor().getId().toString());

			getDb().saveOrUpdate(group);

			cachedRecommendTopicId = Long.MIN_VALUE;

			result = true;

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;

	}

	/**
	 * Batch form that stamps loginId on each group, writes the list, and invalidates the cache.
	 */
	public static boolean saveRecommendedGroups(List<TbRecommendedGroup> groupList) {

		boolean result = false;

		try {

			if (groupList == null || groupList.size() == 0) {
				result = true;
			} else {

				for (TbRecommendedGroup group : groupList) {

					group.setLoginId(AppConfig.loadDoctor().getId().toString());

				}

				getDb().saveOrUpdateAll(groupList);

				cachedRecommendTopicId = Long.MIN_VALUE;

				result = true;

			}
		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;

	}

	/**
	 * Topic and reply-keyed map for recommended groups, kept the same way as the product drug
	 * cache.
	 */
	private static Long cachedRecommendTopicId = Long.MIN_VALUE;
	private static HashMap<Long, List<TbRecommendedGroup>> recommendedGroupCache = new HashMap();

	/**
	 * Returns the recommended groups of one reply, loading and grouping the whole topic by replyId
	 * on a topic change, exactly as getProductDrugsForReply does.
	 */
	public static List<TbRecommendedGroup> getRecommendedGroupsForReply(ReplyEx reply) {

		List<TbRecommendedGroup> result = null;

		if (reply == null || reply.getId() == null || reply.getTopicId() == null)
			return null;

		if (cachedRecommendTopicId.equals(reply.getTopicId())) {

			result = recommendedGroupCache.get(reply.getId());

		} else {

			cachedRecommendTopicId = reply.getTopicId();

			recommendedGroupCache.clear();

			try {

				Selector selector = Selector.from(TbRecommendedGroup.class).where("topicId", "=", reply.getTopicId())
						.and("loginId", "=", String.valueOf(AppConfig.loadDoctor().getId())).orderBy("replyId");

				List<TbRecommendedGroup> groups = getDb().findAll(selector);

				String currentReplyId = null;
				List<TbRecommendedGroup> groupsGroup = null;
				for (TbRecommendedGroup group : groups) {

					if (!TextUtils.equals(currentReplyId, group.getReplyId())) {

						currentReplyId = group.getReplyId();

						groupsGroup = new ArrayList();

						recommendedGroupCache.put(Long.valueOf(currentReplyId), groupsGroup);

					}

					groupsGroup.add(group);

				}

				result = recommendedGroupCache.get(reply.getId());

			} catch (Exception e) {

				Log.e(TAG, e.getMessage(), e);
				result = null;
			}

		}

		return result;

	}

	/**
	 * Saves the link only when its address is non-empty, then drops the cached entry so getOutLink
	 * reads the new row. An empty address returns false without saving.
	 */
	public static boolean saveOutLink(OutLink outLink) {

		boolean result = false;

		try {

			if (!TextUtils.isEmpty(outLink.getAddress())) {
				
				outLink.setLoginId(AppConfig.loadDoctor().getId().toString());
				
				getDb().saveOrUpdate(outLink);
				
				// Removing the key, rather than storing the object, makes the next lookup query
				// the database.
				outLinkCache.remove(outLink.getAddress());
				
				result = true;
				
			}
			
		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			
			result = false;
			
		}

		return result;

	}

	
	/**
	 * Address-keyed results of getOutLink, including empty OutLink objects for addresses with no
	 * row.
	 */
	public static HashMap<String, OutLink> outLinkCache = new HashMap();
		
	/**
	 * Returns the stored OutLink for an address, served from outLinkCache after the first database
	 * read; it never returns null and returns a new empty OutLink when nothing is found.
	 */
	public static OutLink getOutLink( String url ) {
		
		OutLink result = null;
		
		boolean validUrl = false;
		try {
			validUrl = LinkChecker.isLink(url);
		} catch(Exception e) {}
		
		// Only an empty url that LinkChecker also rejects skips both cache and database.
		if (TextUtils.isEmpty(url) && !validUrl) {
			
			result = new OutLink();
			
		} else if (outLinkCache.containsKey(url)) {
			
			result = outLinkCache.get(url);

		} else {

			try {

				Selector selector = Selector.from(OutLink.class).where("address", "=", url);

				result = getDb().findFirst(selector);
				
				// A miss is cached as an empty OutLink, so that address is not queried again until
				// saveOutLink removes it.
				if (result == null) result = new OutLink();
						
				outLinkCache.put(url, result);

			} catch (Exception e) {
				
				result = new OutLink();
			
			}

		}
		
		return result;
		
	}

	/**
	 * Inserts or replaces one phone contact as given, with no loginId stamped.
	 */
	public static boolean savePhoneContact( TbPhoneContact tbPhoneContact ) {

		boolean result = false;

		try {

			getDb().saveOrUpdate(tbPhoneContact);

			result = true;

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;
		
	}

	/**
	 * Writes the list in one batch; a failure returns false without logging.
	 */
	public static boolean savePhoneContacts( List<TbPhoneContact> tbPhoneContactList ) {

		boolean result = false;

		try {

			getDb().saveOrUpdateAll(tbPhoneContactList);

			result = true;

		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	/**
	 * Returns the first phone contact with this phone number, or null.
	 */
	public static TbPhoneContact findPhoneContact(String phoneNumber) {
		
		TbPhoneContact result = null;

		try {

			Selector selector = Selector.from(TbPhoneContact.class).where("phoneNumber", "=", phoneNumber);

			result = getDb().findFirst(selector);

		} catch (Exception e) {

			e.printStackTrace();
			result = null;
		}

		return result;

		
	}
	
	/**
	 * Returns every stored phone contact; null when the query fails.
	 */
	public static List<TbPhoneContact> getAllPhoneContacts() {
		
		List<TbPhoneContact> result = null;
		
		try {

			Selector selector = Selector.from(TbPhoneContact.class);

			result = getDb().findAll(selector);

		} catch (DbException e) {

			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Same query as getAllPhoneContacts.
	 */
	public static List<TbPhoneContact> listAllPhoneContacts() {
		List<TbPhoneContact> result = null;

		try {

			Selector selector = Selector.from(TbPhoneContact.class);

			result = getDb().findAll(selector);

		} catch (DbException e) {

			e.printStackTrace();
		}

		return result;

	}

	/**
	 * Returns all calculator categories; null when the query fails.
	 */
	public static List<TbCalculatorCategory> getCalculatorCategories(  ) {
		
		List<TbCalculatorCategory> result = null;

		Selector selector = Selector.from(TbCalculatorCategory.class);

		try {

			result = getDb().findAll(selector);

		} catch (DbException e) {

			e.printStackTrace();
		}

		return result;
		
	}

	/**
	 * Returns calculators whose CategoryID equals the argument; null on failure.
	 */
	public static List<TbCalculatorNew> getCalculatorsByCategory(String categoryId) {

		List<TbCalculatorNew> result = null;

		Selector selector = Selector.from(TbCalculatorNew.class)
				.where("CategoryID", "=", categoryId);

		try {

			result = getDb().findAll(selector);

		} catch (DbException e) {

			e.printStackTrace();
		}

		return result;

	}

	/**
	 * Returns the top-level guide categories (parentID -1) in order number order. ParentID is
	 * filled with the number of direct child categories, so a value of 0 means none.
	 */
	public static List<TbGuideCategory> getGuideCategories() {

		List<TbGuideCategory> result = new ArrayList<TbGuideCategory>();

		String sql  = "select t0.ID, t0.Name,count(t1.ID) AS ParentID, t0.OrderNo , t0.PubDate "
					+ " from GuideCategory t0 "
					+ "left join GuideCategory t1 on t1.parentId = t0.id "
					+ "where t0.parentID = -1  "
					+ "group by t0.id "
					+ "order by t0.orderno";
		
		try {
			
			 List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(sql));

			 if (dbModelList != null) {
					
					Iterator<DbModel> iterator = dbModelList.iterator();
					
					while (iterator.hasNext()) {
						DbModel dbModel = iterator.next();
						String json = GsonUtils.createDefaultGson().toJson(dbModel.getDataMap());
						result.add(GsonUtils.createDefaultGson().fromJson(json,TbGuideCategory.class));
					}
			 }
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}

		return result;

	}
	
	/**
	 * Returns the direct children of a guide category in OrderNo order; the id is cast to an
	 * integer for the comparison.
	 */
	public static List<TbGuideCategory> getSubGuideCategories(String categoryId) {

		List<TbGuideCategory> result = new ArrayList<TbGuideCategory>();

		String sql = "select * from GuideCategory where ParentID=CAST(? AS INTEGER) order by OrderNo";

		try {

			List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(sql, categoryId));

			if (dbModelList != null) {

				Iterator<DbModel> iterator = dbModelList.iterator();

				while (iterator.hasNext()) {
					DbModel dbModel = iterator.next();
					String json = GsonUtils.createDefaultGson().toJson(dbModel.getDataMap());
					result.add(GsonUtils.createDefaultGson().fromJson(json,TbGuideCategory.class));
				}
			}

		} catch (Exception e) {

			e.printStackTrace();
		}

		return result;
	
	}
	
	/**
	 * "0" returns downloads with downloadStyle "0"; "1" those with "1", newest createTime first;
	 * any other value returns every download. A null state throws a NullPointerException that the
	 * DbException catch does not handle.
	 */
	public static List<TbDownloadInfo> getDownloadInfos(String state) {

		List<TbDownloadInfo> result;

		try {

			Selector selector = null;
			
			if (state.equals("0")) {
				
				selector = Selector.from(TbDownloadInfo.class).where("downloadStyle", "=", state);
				
			} else if (state.equals("1")) {
				
				selector = Selector.from(TbDownloadInfo.class)
									.where("downloadStyle", "=", state)
									.orderBy("createTime", true);
				
			} else {
				
				selector = Selector.from(TbDownloadInfo.class);
				
			}

			result = getDb().findAll(selector);
			
			if (result == null)
				result = new ArrayList();

		} catch (DbException e) {

			e.printStackTrace();
			
			result = new ArrayList();

		}

		return result;
	}

	/**
	 * Returns the download record for this file URL, or null.
	 */
	public static TbDownloadInfo getDownloadInfo( String url ) {
		
		TbDownloadInfo result;

		try {

			Selector selector = Selector.from(TbDownloadInfo.class).where("fileUrl", "=", url);

			result = getDb().findFirst(selector);

			result = result == null ? null : result;

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = null;
		}

		return result;
		
	}

	/**
	 * Looks up a download by file URL.
	 */
	public static TbDownloadInfo getDownloadInfoByUrl(String url) {

		return getDownloadInfo(url);

	}


	
	
	/**
	 * Returns downloads whose state differs from the argument.
	 */
	public static List<TbDownloadInfo> getDownloadInfosNotInState(String state) {
		
		List<TbDownloadInfo> result = null;
		
		try {

			Selector selector = Selector.from(TbDownloadInfo.class).where("state", "!=", state);
			
			result = getDb().findAll(selector);

			if (result == null)
				result = new ArrayList();

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			
			result = new ArrayList();

		}

		return result;
		
	}
	
	/**
	 * Inserts or replaces the record; a null record is treated as success.
	 */
	public static boolean saveDownloadInfo(TbDownloadInfo info) {

		boolean result = true;

		if (info != null) {

			try {

				getDb().saveOrUpdate(info);

			} catch (Exception e) {

				Log.e(TAG, e.getMessage(), e);
				result = false;
			}
			
		}

		return result;

	}
	
	/**
	 * Deletes the record for the file URL, then removes the saved file. If the delete throws, the
	 * file stays on disk.
	 */
	public static void deleteDownloadInfo(TbDownloadInfo download) {

		try {

			getDb().delete(TbDownloadInfo.class, WhereBuilder.b("fileUrl", "=", String.valueOf(download.getFileUrl())));
			
            PhotoTempFiles.removeFile(download.getFileSavePath());
			
		} catch (Exception e) {
		
			e.printStackTrace();

		}
		
	}

	/**
	 * Writes all records in one batch; empty or null lists count as success.
	 */
	public static boolean saveDownloadInfos(List<TbDownloadInfo> downloadInfoList) {

		boolean result = false;

		try {

			if (downloadInfoList == null || downloadInfoList.size() == 0) {
				result = true;
			} else {

				getDb().saveOrUpdateAll(downloadInfoList);

				result = true;

			}
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;

	}

	/**
	 * Returns the guide category with this ID, or null.
	 */
	public static TbGuideCategory getGuideCategory(String categoryId) {

		TbGuideCategory result = null;
		
		Selector selector = Selector.from(TbGuideCategory.class).where("ID", "=", categoryId);

		try {

			result = getDb().findFirst(selector);

		} catch (DbException e) {

			e.printStackTrace();
			result = null;
		}

		return result;
	}

	/**
	 * Returns guides with this downloadStatus, ordered by CategoryID then ID.
	 */
	public static List<GuideNewEx> getGuideNewsByStatus(String downloadStatus) {

		List<GuideNewEx> result = new ArrayList<GuideNewEx>();	

		String sql = "select * from GuideNew where downloadStatus= CAST(? AS INTEGER) order by CategoryID,ID ";
		
		try {

			List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(sql, downloadStatus));

			if (dbModelList != null) {

				Iterator<DbModel> iterator = dbModelList.iterator();

				while (iterator.hasNext()) {
					DbModel dbModel = iterator.next();
					String json = GsonUtils.createDefaultGson().toJson(dbModel.getDataMap());
					result.add(GsonUtils.createDefaultGson().fromJson(json,GuideNewEx.class));
				}
			}
			
		} catch (Exception e) {

			e.printStackTrace();
		}

		return result;
		
	}


	/**
	 * Returns one page of a category's guides; LIMIT takes offset then count, so page 2 of 10
	 * gives LIMIT 10,10.
	 */
	public static List<GuideNewEx> getGuideNewsByCategory(String categoryId, int pageIndex, int pageSize) {

		List<GuideNewEx> result = new ArrayList<GuideNewEx>();	

		String sql = "select * from GuideNew where CategoryId = CAST(? AS INTEGER) order by CategoryID,ID limit " + ((pageIndex - 1) * pageSize) + "," + pageSize;
		
		try {

			List<DbModel> dbModelList = getDb().findDbModelAll(new SqlInfo(sql, categoryId));

			if (dbModelList != null) {

				Iterator<DbModel> iterator = dbModelList.iterator();

				while (iterator.hasNext()) {
					DbModel dbModel = iterator.next();
					String json = GsonUtils.createDefaultGson().toJson(dbModel.getDataMap());
					result.add(GsonUtils.createDefaultGson().fromJson(json,GuideNewEx.class));
				}
			}
			
		} catch (Exception e) {

			e.printStackTrace();
		}

		return result;

	}

	/**
	 * Inserts or replaces one guide.
	 */
	public static boolean saveGuideNew(TbGuideNew guideNew) {

		boolean result = false;

		try {

			getDb().saveOrUpdate(guideNew);

			result = true;

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = false;
		}

		return result;
	
	}

	/**
	 * Returns a page of guides whose Summary, GuideName or Organization contains keywords, highest
	 * ID first.
	 */
	public static List<TbGuideNew> searchGuideNews(String keywords, int page, int pageSize) {

		List<TbGuideNew> result = null;

		try {

			String key = keywords == null ? "" : keywords.trim().replaceAll("'", "''");

			result = getDb().findAll(Selector.from(TbGuideNew.class)
					.expr("Summary like '%" + key + "%' OR GuideName LIKE '%" + key + "%' OR Organization LIKE '%" + key + "%'").orderBy("ID", true).limit(pageSize).offset((page - 1) * pageSize));

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = null;
		}

		if (result == null)
			result = new ArrayList<TbGuideNew>();

		return result;
	
	}

	/**
	 * Returns a page of inspections whose title contains keywords, highest ID first.
	 */
	public static List<TbInspection> searchInspections(String keywords, int page, int pageSize) {

		List<TbInspection> result = null;

		try {

			String key = keywords == null ? "" : keywords.trim().replaceAll("'", "''");

			result = getDb().findAll(Selector.from(TbInspection.class).expr("title like '%" + key + "%'").orderBy("ID", true).limit(pageSize).offset((page - 1) * pageSize));

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = null;
		}

		if (result == null)
			result = new ArrayList<TbInspection>();

		return result;
	
	}
	/**
	 * Returns a page of calculators whose Title contains keywords, highest ID first; null on
	 * failure.
	 */
	public static List<TbCalculatorNew> searchCalculators(String keywords, int page, int pageSize) {

		List<TbCalculatorNew> result = null;

		String key = keywords == null ? "" : keywords.trim().replaceAll("'", "''");

		Selector selector = Selector.from(TbCalculatorNew.class)
				.expr("Title like '%" + key + "%'")
				.orderBy("ID",true).limit(pageSize).offset((page - 1) * pageSize);

		try {

			result = getDb().findAll(selector);

		} catch (DbException e) {

			e.printStackTrace();
		}

		return result;

	}


	/**
	 * Returns the guide with this ID, or null.
	 */
	public static TbGuideNew getGuideNew( String itemId ) {
		
		TbGuideNew result = null;
		
		Selector selector = Selector.from(TbGuideNew.class).where("ID", "=", itemId);

		try {

			result = getDb().findFirst(selector);

		} catch (DbException e) {

			e.printStackTrace();
			result = null;
		}

		return result;
		
	}

	
	/**
	 * GROUP BY departments leaves one inspection per department, the department list itself.
	 */
	public static List<TbInspection> getInspectionDepartments() {

		List<TbInspection> result = null;
		
		try {

			Selector selector = Selector.from(TbInspection.class).expr(" id NOTNULL GROUP BY departments");
			
			result = getDb().findAll(selector);

		} catch (Exception e) { 
			
			e.printStackTrace(); 
		
			result = null;
		
		}

		if (result == null) {
			
			result = new ArrayList<TbInspection>();
					
		}

		return result; 
	}

	public static List<TbInspection> getInspectionsByDepartment(String department) {

		List<TbInspection> result = null;

		try {

			// The special label "(其他)" selects inspections with no department; any other text is
			// matched exactly.
			Selector selector = "(其他)".equals(department) ? Selector.from(TbInspection.class).expr(" departments IS NULL") : Selector.from(TbInspection.class).where(" departments", "=", department);
			
			result = getDb().findAll(selector);

		} catch (Exception e) { 
			
			e.printStackTrace(); 
		
		}

		return result; 
	
	}

	/**
	 * Returns a page of recent chat-list contacts, newest first, leaving out one contact id and,
	 * when given, one topic. Types 8 and ids -1 and -99 are always left out.
	 */
	public static List<TbContact> getRecentContacts(String excludeContactId, String excludeTopicId, int page, int pageSize) {
		List<TbContact> result = new ArrayList<TbContact>();

		// An empty or "null" contact id becomes "-1", a value the query excludes anyway, so the
		// "id != ?" placeholder always gets an argument.
		if (TextUtils.isEmpty(excludeContactId) || "null".equals(excludeContactId))
			excludeContactId = "-1";

		if ("null".equals(excludeTopicId))
			excludeTopicId = "-1";

		SqlInfo sqlInfo = new SqlInfo();
		String topicFilter;
		// The topic argument is added first because its placeholder comes before the contact id in
		// the SQL.
		if (!TextUtils.isEmpty(excludeTopicId)) {
			topicFilter = " AND lastTopicId != ?";
			sqlInfo.addBindArg(excludeTopicId);
		} else
			topicFilter = "";

		String sql = "select * from contact where loginId =" + AppConfig.loadDoctor().getId() + topicFilter + " AND id != ?" + " AND lastPostTime is not null "
				+ "AND showInChatList=1 AND type !=8 AND id !=-1 AND id !=-99 order By lastPostTime desc limit " + ((page - 1) * pageSize) + "," + pageSize;
		sqlInfo.addBindArg(excludeContactId);
		sqlInfo.setSql(sql);

		try {

			List<DbModel> dbModelList = getDb().findDbModelAll(sqlInfo);

			if (dbModelList != null) {

				Iterator<DbModel> iterator = dbModelList.iterator();

				while (iterator.hasNext()) {
					DbModel dbModel = iterator.next();
					String json = GsonUtils.createDefaultGson().toJson(dbModel.getDataMap());
					result.add(GsonUtils.createDefaultGson().fromJson(json, TbContact.class));
				}
			}

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
		}

		return result;

	}

	/**
	 * Returns the doctor's contacts whose name or detail contains name, leaving out one contact
	 * and, when given, one topic, ordered by type.
	 */
	public static List<TbContact> searchContactsExcluding(String excludeContactId, String excludeTopicId, String name) {

		List<TbContact> result = new ArrayList<TbContact>();
		if (TextUtils.isEmpty(excludeContactId)) {
			excludeContactId = "-1";
		}
		SqlInfo sqlInfo = new SqlInfo();
		String topicFilter;
		if (!TextUtils.isEmpty(excludeTopicId)) {
			topicFilter = " AND lastTopicId != ?";
			sqlInfo.addBindArg(excludeTopicId);
		} else {
			topicFilter = "";
		}
		name = name == null ? null : name.replaceAll("'", "''");
		// Arguments are bound in placeholder order: topic (if present), excluded contact id, then
		// loginId.
		String sql = "select * from contact where type !=8  " + topicFilter + " AND id != ?" + " AND id !=-1 AND id !=-99  AND type !=8" + " AND  (name like '%" + name + "%' or detail like '%" + name + "%')"
				+ " AND loginId = ? order by type";
		sqlInfo.addBindArg(excludeContactId);
		sqlInfo.addBindArg(String.valueOf(AppConfig.loadDoctor().getId()));
		sqlInfo.setSql(sql);
		try {

			List<DbModel> dbModelList = getDb().findDbModelAll(sqlInfo);

			if (dbModelList != null) {

				Iterator<DbModel> iterator = dbModelList.iterator();

				while (iterator.hasNext()) {
					DbModel dbModel = iterator.next();
					String json = GsonUtils.createDefaultGson().toJson(dbModel.getDataMap());
					result.add(GsonUtils.createDefaultGson().fromJson(json, TbContact.class));
				}
			}

		} catch (Exception e) {

			Log.e(TAG, e.getMessage(), e);
			result = new ArrayList();
		}

		return result;
		
	}
	
	/**
	 * Returns diseases whose name contains keyword or whose sp contains filter; null on failure.
	 */
	public static List<TbDisease> searchDiseases(String keyword, String filter) {

		List<TbDisease> result = null;

		try {

			keyword = keyword == null ? null : keyword.replaceAll("'", "''");
			filter = filter == null ? null : filter.replaceAll("'", "''");

			Selector selector = Selector.from(TbDisease.class).expr(" name LIKE '%" + keyword + "%' OR sp LIKE '%" + filter + "%'");
			
			result = getDb().findAll(selector);

		} catch (Exception e) {
			
			e.printStackTrace();
			
			result = null;
			
		}

		return result;
	
	}
	
	/**
	 * Converts a category's medicines to Medicine items with id, showName and position 0. A
	 * non-numeric id makes the catch return the items built so far.
	 */
	public static List<Medicine> getMedicinesByCategory(String categoryId) {

		List<Medicine> result = new ArrayList<Medicine>();

		try {

			Selector selector = Selector.from(TbMedicine.class).where("cateId1", "=", categoryId);

			List<TbMedicine> list = getDb().findAll(selector);

			if(list != null && list.size()>0){
				for (TbMedicine tbMedicine : list) {
					Medicine medicine = new Medicine();
					medicine.setId(Integer.valueOf(tbMedicine.getId()));
					medicine.setShowName(tbMedicine.getShowName());
					medicine.setPosition(0);
					result.add(medicine);
				}
			}
		} catch (Exception e) {

			e.printStackTrace();
		}

		return result;
	}

	

	public static List<TbSection> getSectionsWithDiseases() {

		List<TbSection> sectionList;

		// Returns sections that have diseases, leaving out every top section whose rows together
		// count zero diseases; the subquery sums the counts per section name and the HAVING keeps
		// those that sum to 0.
		try {

			// 大科和下面有疾病的
			SqlInfo sqlInfo = new SqlInfo(
			"SELECT t1.id,t1.section,t1.subSection FROM section t1\n" +
			"LEFT JOIN (SELECT d.sectionId, COUNT(d.id) AS cnt FROM disease d GROUP BY d.sectionId) t2\n" +
			"ON t1.id=t2.sectionId OR t1.id=t2.sectionId\n" +
			"WHERE t2.cnt>0 AND t1.section NOT IN\n" +
			"(SELECT t2.section FROM (SELECT s.id,s.section,s.subSection,IFNULL(t1.dCnt,0) AS cnt FROM section s\n" +
			"LEFT JOIN (SELECT d.sectionId, COUNT(d.id) AS dCnt FROM disease d GROUP BY d.sectionId) t1\n" +
			"ON s.id=t1.sectionId OR s.id=t1.sectionId\n" +
			"WHERE s.subSection IS NULL OR t1.dCnt>0) t2 " +
			"GROUP BY t2.section HAVING sum(cnt)=0)");

			List<DbModel> dbModelList = getDb().findDbModelAll(sqlInfo);

			sectionList = new ArrayList<TbSection>();

			for( DbModel dm : dbModelList ) {
				
				sectionList.add( GsonUtils.createDefaultGson().fromJson(GsonUtils.createDefaultGson().toJson(dm.getDataMap()), TbSection.class) );
				
			}
			
		} catch (Exception e) {

			e.printStackTrace();

			sectionList = null;
			
		}

		return sectionList;
		
	}

	/**
	 * Finds label items linked to the given items. ids is inserted into IN (...) and must hold
	 * quoted "type-id" text, such as '1-5','3-8'. Linked items already in ids are left out, and
	 * type 1 resolves to a disease, 2 to a symptom, 3 to a medicine.
	 */
	public static List<MarkData> getMarkData( String ids ) {

		List<MarkData> result = new ArrayList<MarkData>();
		
		// For a medicine whose remark is null, the id and name of the medicine named by its
		// referenceid are used instead.
		final String sql = " SELECT DISTINCT\n" +
				" l.refType as type ,\n" +
				" case WHEN l.refType = '1' THEN d.id\n" +
				" WHEN l.refType = '2' THEN s.id\n" +
				" WHEN l.refType = '3' THEN (case when m.remark is null then m2.id else m.id end) end as id,\n" +
				" case WHEN l.refType = '1' THEN d.name\n" +
				" WHEN l.refType = '2' THEN s.name\n" +
				" WHEN l.refType = '3' THEN ifnull(m.remark, m2.remark) end as name\n" +
				" FROM\n" +
				" label l\n" +
				" LEFT OUTER JOIN disease d ON l.refType = '1'\n" +
				" AND d.id = l.refId\n" +
				" LEFT OUTER JOIN symptom s ON l.refType = '2'\n" +
				" AND s.id = l.refId\n" +
				" LEFT OUTER JOIN medicine m ON l.refType = '3'\n" +
				" AND m.id = l.refId\n" +
				" LEFT OUTER JOIN medicine m2 ON m.referenceid = m2.id\n" +
				" WHERE\n" +
				"l.lblType || '-' || l.lblid IN ("+ ids +")\n" +
				"\tAND l.refType || '-' || l.refId NOT IN (" + ids +")";
		
		try {
			
			SqlInfo sqlInfo = new SqlInfo(sql);
			
			List<DbModel> dbModelList = null;
			
			dbModelList = getDb().findDbModelAll(sqlInfo);
			
			if (dbModelList == null)
				dbModelList = new ArrayList<DbModel>();
			
			for( DbModel dm : dbModelList ) {
				
				MarkData mark = new MarkData();
				
				mark.setId(dm.getInt("id"));
				mark.setType(dm.getString("type"));
				mark.setName(dm.getString("name"));
				
				result.add( mark );
				
			}
			
		} catch (Exception e) {
			
			e.printStackTrace();
			
		}
		
		return result;
		
	}

	/**
	 * Returns the diseases of one section; null on failure.
	 */
	public static List<TbDisease> getDiseasesBySection(String sectionId) {

		List<TbDisease> result = null;
		
		try {

			Selector selector = Selector.from(TbDisease.class).where("sectionId", "=", sectionId);
			
			result = getDb().findAll(selector);

		} catch (Exception e) {

			e.printStackTrace();
			
			result = null;
		
		}

		return result;
	
	}

	/**
	 * Searches diseases, symptoms and medicines by name or sp, returning type "1", "2" or "3" with
	 * id and name. Exact matches rank 1, prefix matches 2, and other contained matches 3.
	 */
	public static List<MarkData> searchMarkItems(String keyword, int pageSize,  int pageIndex) {

		List<MarkData> result = new ArrayList<MarkData>();
		
		try {

			keyword = keyword == null ? null : keyword.replaceAll("'", "''");

			// Medicines take part twice, once with remark/sp and once with remark2/sp2, so either
			// name pair can match.
			final String sql = "SELECT type, id, name FROM(\n" +
                "SELECT '1' AS type, d.id AS id, d.name as name, d.sp as sp FROM disease d WHERE d.name like '%" + keyword + "%' or d.sp like '%" + keyword + "%' \n" +
                " UNION SELECT '2' AS type, s.id, s.name as name, s.sp as sp FROM symptom s WHERE s.name like '%" + keyword + "%' or s.sp like '%" + keyword + "%' \n" +
                " UNION SELECT '3' AS type, m.id, m.remark  as name, m.sp as sp FROM medicine m WHERE m.remark like '%" + keyword + "%' or m.sp like '%"+keyword+"%' \n" +
				" UNION SELECT '3' AS type, m.id, m.remark2  as name, m.sp2 as sp FROM medicine m WHERE m.remark2 like '%" + keyword + "%' or m.sp2 like '%"+keyword+"%' \n" +
                ")\n" +
                "ORDER BY case when name = '" + keyword + "' or sp = '" + keyword + "' then 1 when name like '" + keyword + "%' or sp like '" + keyword + "%' then 2 else 3 end " +
				"LIMIT " + pageSize + " OFFSET  " + ( (pageIndex - 1) * pageSize );
			
			SqlInfo sqlInfo = new SqlInfo(sql);
			
			List<DbModel> dbModelList = getDb().findDbModelAll(sqlInfo);
			
			if (dbModelList == null)
				dbModelList = new ArrayList<DbModel>();
			
			for (DbModel dm: dbModelList) {

				MarkDataEx mark = new MarkDataEx();
				
				mark.setId(Integer.parseInt(dm.getString("id")));
				mark.setType(dm.getString("type"));
				mark.setName(dm.getString("name"));
				
				result.add(mark);
				
			}
			
		} catch (Exception e) {
			
			e.printStackTrace();
			
		}
		
		return result; 
		
	}

    /**
     * Searches the medicine_lbl view: sp prefix ranks 1, name prefix 2, sp containing but not
     * starting with the text 3, name containing but not starting with it 4. Returns null on
     * failure, not an empty list.
     */
    public static List<TbMedicine> searchMedicineLabels(String keywords, int pageSize,  int pageIndex) {

        List<TbMedicine> result = new ArrayList<TbMedicine>();

        try {

			keywords = keywords == null ? null : keywords.replaceAll("'", "''");

			// The NOT LIKE tests keep rank 3 and 4 rows from repeating rank 1 and 2 matches of the
			// same field.
			final String sql = "SELECT DISTINCT t.id,t.name,orderIndex,selling FROM ( \n"+
					" SELECT id,selling,remark AS name,1 AS orderIndex FROM medicine_lbl WHERE sp LIKE '"+keywords+"%' \n"+
					" UNION SELECT id,selling,remark AS name,2 AS orderIndex FROM medicine_lbl WHERE remark LIKE '"+keywords+"%' \n"+
					" UNION SELECT id,selling,remark AS name,3 AS orderIndex FROM medicine_lbl WHERE sp LIKE '%"+keywords+"%' AND sp NOT LIKE '"+keywords+"%'\n"+
					" UNION SELECT id,selling,remark AS name,4 AS orderIndex FROM medicine_lbl WHERE remark LIKE '%"+keywords+"%' AND remark NOT LIKE '"+keywords+"%'\n"+
					") t ORDER BY t.orderIndex  LIMIT "+pageSize+" OFFSET "+((pageIndex-1)*pageSize);

			SqlInfo sqlInfo = new SqlInfo(sql);

			List<DbModel> dbModelList = getDb().findDbModelAll(sqlInfo);
			if(dbModelList == null){
				dbModelList = new ArrayList<DbModel>();
			}

			TbMedicine medicine;
			for( DbModel dm : dbModelList ) {

				medicine = new TbMedicine();

				medicine.setId( dm.getDataMap().get("id") );
				medicine.setRemark(dm.getDataMap().get("name"));
				medicine.setSelling(dm.getDataMap().get("selling"));
				result.add( medicine );

			}

        } catch (Exception e) {

            e.printStackTrace();

            result = null;

        }

        return result;

    }
  
	
	/**
	 * Returns the record for this file URL, or null.
	 */
	public static TbSqlLoadInfo getSqlLoadInfo( String fileUrl ) {
		
		TbSqlLoadInfo result ;

		try {

			Selector selector = Selector.from(TbSqlLoadInfo.class).where("fileUrl", "=", fileUrl);

			result = getDb().findFirst(selector);

		} catch (Exception e) {

			e.printStackTrace();
			
			result = null;
		}

		return result;
		
	}

	/**
	 * Returns load records with a fileUrl, optionally only those updated after updTime, in
	 * ascending updTime order.
	 */
	public static List<TbSqlLoadInfo> getSqlLoadInfos( String updTime ) {

		List<TbSqlLoadInfo> result = null;
		
		Selector selector = Selector.from(TbSqlLoadInfo.class).expr(" fileUrl NOTNULL");
		
		if (!TextUtils.isEmpty(updTime)) selector = selector.and("updTime", ">", updTime);
		
		// ORDER BY is added as raw text after any updTime filter so it ends the statement.
		selector = selector.expr(" ORDER BY updTime");
		
		try {
			
			result = getDb().findAll(selector);
			
		} catch ( Exception e ) {

			e.printStackTrace();
			
			result = null;
			
		}
		
		if (result == null)
			result = new ArrayList();
		
		return result;
		
	}

	/**
	 * Inserts or replaces one load record; errors are only printed.
	 */
	public static void saveSqlLoadInfo(TbSqlLoadInfo sqlLoadInfo) {

		try {

			getDb().saveOrUpdate(sqlLoadInfo);
			
		} catch (Exception e) {

			e.printStackTrace();
		
		}
		
	}


	/**
	 * Runs a statement that returns no rows; failures are only printed, so the caller cannot tell
	 * that it failed.
	 */
	public static void execSql(String sql) {

		try {

			getDb().execNonQuery(sql);

		} catch (Exception e) {

			e.printStackTrace();

		}
		
	}

}
