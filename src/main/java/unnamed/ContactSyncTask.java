package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.domain.TbSqlLoadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.service.LoadFileService;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 同步本地数据: handles doctor_getCacheDataV3, the sync of the local database after login and on
 * pushes that need it. The answer's result holds the changes since lastUpdateTime: contacts,
 * contactGroups, newFriends and sqlLoadInfos (database update files, run by LoadFileService),
 * plus the new lastUpdateTime. They are stored for the doctor the sync was started for (nothing
 * is stored if another doctor has logged in meanwhile). Either way the sync ends: replies queued
 * during it are handled and the callback is told.
 */
final class ContactSyncTask extends ApiClient.DefaultRequestListener {

	final Long doctorId;
	final ApiClient.DefaultRequestListener callback;

	private boolean ok;
	private List<TbContact> contacts;
	private List<TbContactGroup> contactGroups;
	private List<TbNewFriend> newFriends;
	private ArrayList<TbSqlLoadInfo> sqlLoadInfos;
	private String lastUpdateTime;

	ContactSyncTask(Long doctorId, ApiClient.DefaultRequestListener callback) {
		this.doctorId = doctorId;
		this.callback = callback;
	}

	@Override
	public void parseJsonData(String data) throws JSONException {
		JSONObject object = new JSONObject(data);
		ok = "ok".equalsIgnoreCase(object.optString("message"));
		if (!ok) {
			return;
		}
		JSONObject result = object.optJSONObject("result");
		if (result == null) {
			result = object;
		}
		contacts = parseList(result.optJSONArray("contacts"), new TypeToken<List<TbContact>>() {
		}.getType());
		contactGroups = parseList(result.optJSONArray("contactGroups"), new TypeToken<List<TbContactGroup>>() {
		}.getType());
		newFriends = parseList(result.optJSONArray("newFriends"), new TypeToken<List<TbNewFriend>>() {
		}.getType());
		sqlLoadInfos = parseList(result.optJSONArray("sqlLoadInfos"), new TypeToken<ArrayList<TbSqlLoadInfo>>() {
		}.getType());
		lastUpdateTime = result.optString("lastUpdateTime", null);
	}

	private static <T> T parseList(JSONArray array, Type type) {
		if (array == null) {
			return null;
		}
		return GsonUtils.createDefaultGson().fromJson(array.toString(), type);
	}

	@Override
	public void processData(String data) {
		if (ok && AppConfig.loadDoctor() != null && doctorId != null && doctorId.equals(AppConfig.loadDoctor().getId())) {

			boolean firstSync = TextUtils.isEmpty(ChatDao.getCurrentSettingName("lastUpdateTime"));

			ChatDao.saveContacts(contacts);
			ChatDao.saveContactGroups(contactGroups);
			ChatDao.saveNewFriends(newFriends);

			if (sqlLoadInfos != null) {
				for (TbSqlLoadInfo info : sqlLoadInfos) {
					ChatDao.saveSqlLoadInfo(info);
				}
			}

			if (!TextUtils.isEmpty(lastUpdateTime)) {
				ChatDao.saveCurrentSetting("lastUpdateTime", lastUpdateTime);
			}

			if (sqlLoadInfos != null && sqlLoadInfos.size() > 0) {
				LoadFileService.startLoad(DoctorApplication.getInstance(), sqlLoadInfos);
			}

			// the first sync showed the loading progress (ReplyPushManager.loadCacheData): let it finish
			if (firstSync) {
				ReplyPushManager.sendMessage(100, 100);
			}
		}
		finishSync(null, null);
	}

	@Override
	public boolean onFailure(Throwable error, String msg) {
		return finishSync(error, msg);
	}

	private boolean finishSync(Throwable error, String msg) {
		ReplyPushManager.cacheLoading = false;

		boolean handled = false;
		if (callback == null) {
			ReplyPushManager.processing = false;
		} else if (error == null) {
			callback.processData(null);
		} else {
			handled = callback.onFailure(error, msg);
		}

		while (!ReplyPushManager.pendingTasks.isEmpty()) {
			ReplyPushManager.pendingTasks.removeFirst().run();
		}
		return handled;
	}
}
