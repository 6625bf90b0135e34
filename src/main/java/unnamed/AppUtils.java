/*
 * Static helpers for screens and app setup. Two methods set a ListView's or GridView's height to
 * the total height of its adapter items, one reads manifest meta-data, one returns a device
 * identifier cached in preferences, and one forwards analytics events. The helpers share no state,
 * and the meta-data and ID lookups go through the DoctorApplication instance.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.utils.Log;

import java.util.UUID;

public class AppUtils {

	private static final String TAG = AppUtils.class.getSimpleName();
	
	/**
	 * Measures each adapter item with an unspecified size and sums the heights, then adds one
	 * divider between each pair. For example, three 40 px items and a 2 px divider give 120 + 2*2
	 * = 124. An empty adapter gives height 0. The parent must use LinearLayout params or the cast
	 * fails.
	 */
	public static void setListViewHeight(ListView listView) {
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter != null) {
			int totalHeight = 0;
			for (int i = 0, len = listAdapter.getCount(); i < len; i++) {// listAdapter.getCount()返回数据项的数目
				View listItem = listAdapter.getView(i, null, listView);
				listItem.measure(0,0);// 计算子项View 的宽高
				totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
			}

			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listView.getLayoutParams();
			params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
			listView.setLayoutParams(params);
		}
	}
	
	public static void setGridViewHeight(GridView gridView,int col) {
		// Rows round up, so 7 items in 3 columns give ceil(7/3.0) = 3 rows. col must be positive.
		double rows = Math.ceil(((double)gridView.getAdapter().getCount()) / col);
		int innerHeight = 0;
		for (int i = 0, len = gridView.getAdapter().getCount(); i < len; i++) {// listAdapter.getCount()返回数据项的数目
			View listItem = gridView.getAdapter().getView(i, null, gridView);
			listItem.measure(0,0);// 计算子项View 的宽高
			// Each pass overwrites the value, so the height used below is that of the last item.
			// Three rows of 100 px give 100*3 + 30 = 330.
			innerHeight = listItem.getMeasuredHeight();// 子项的高度
		}
		ViewGroup.LayoutParams params = gridView.getLayoutParams();
		params.height = (int) (innerHeight * rows + 30);
		((ViewGroup.MarginLayoutParams) params).setMargins(30, 30, 30, 30);
		gridView.setLayoutParams(params);
	}

	/**
	 * Returns the string stored under key in the application's manifest meta-data. It returns null
	 * when the key is absent, there is no meta-data or the package lookup fails.
	 */
	public static String getMetaData(String key) {
		try {
			PackageManager pm = DoctorApplication.getInstance()
					.getPackageManager();
			if (pm != null) {
				ApplicationInfo appInfo = pm
						.getApplicationInfo(DoctorApplication.getInstance()
								.getPackageName(), PackageManager.GET_META_DATA);
				if (appInfo != null && appInfo.metaData != null) {
					return appInfo.metaData.getString(key);
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, e.getMessage(), e);
		}
		return null;
	}

	public static String getDeviceUuid() {
		String uuid = AppStorageUtil.getPref("UUID");
		if (TextUtils.isEmpty(uuid)) {
			TelephonyManager tm = (TelephonyManager) DoctorApplication
					.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
			uuid = tm.getDeviceId();
			// An empty ID and the fixed all-zero ID string are both treated as unusable. Only the
			// random fallback, 32 hex characters once the dashes are removed, is saved, so a
			// usable device ID is read again on each call.
			if (TextUtils.isEmpty(uuid) || "000000000000000".equals(uuid)) {
				uuid = UUID.randomUUID().toString().replaceAll("-", "");
				AppStorageUtil.setPref("UUID", uuid);
			}
		}
		return uuid;
	}
	
	
	
	public static void trackEvent(Context ctx, String event){
		if(!AppConfig.isTestServer())
			MobclickAgent.onEvent(ctx,event);
	}
	
}
