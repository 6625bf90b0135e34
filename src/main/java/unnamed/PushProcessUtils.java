package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.cyvodex.ruyi.doctor.util.PushUtil;

import java.util.List;

/**
 * 进程、前台状态与推送初始化相关的工具方法，推送部分交给PushUtil
 */
public class PushProcessUtils {

	public static String getCurrentProcessName(Context context) {
		return PushUtil.getCurrentProcessName(context);
	}

	public static String getProcessName(Context context) {
		return PushUtil.getCurrentProcessName(context);
	}

	/**
	 * 页面创建时初始化推送
	 */
	public static void initActivity(Activity activity, boolean isPatientDev) {
		PushUtil.initPush(activity, isPatientDev);
	}

	public static void initPush(Context context, boolean isPatientDev) {
		PushUtil.initPush(context, isPatientDev);
	}

	public static boolean isScreenOn() {
		return PushUtil.isScreenOn();
	}

	public static void acquireWakeLock() {
		PushUtil.acquireBrightWakeLock();
	}

	public static boolean isTopActivity(Context context, String activityName) {
		return PushUtil.isTopActivityNamed(context, activityName);
	}

	public static boolean isAppOnTop() {
		return PushUtil.isAppForeground();
	}

	/**
	 * 判断本应用进程是否在前台
	 */
	public static boolean isProcessForeground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes == null) {
			return false;
		}
		String packageName = context.getPackageName();
		for (ActivityManager.RunningAppProcessInfo process : processes) {
			if (process.processName.equals(packageName)) {
				return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
			}
		}
		return false;
	}

	/**
	 * 退出登录时停止推送并清除同步状态
	 */
	public static void resetSync(Context context) {
		PushUtil.stopPush();
		AppConfig.isSyncing = false;
	}
}
