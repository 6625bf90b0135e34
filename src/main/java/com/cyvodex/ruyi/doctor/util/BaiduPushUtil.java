/*
 * Static helpers for the push receiver and the logout flow. They clear the single message
 * notification together with the shared unread counter, find the simple class name of the top
 * activity, check or briefly turn on the screen, and test whether any running task belongs to the
 * app's package. Each helper queries system services through the application instance or a passed
 * context, and none keeps state of its own.
 */
package com.cyvodex.ruyi.doctor.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;

import com.cyvodex.ruyi.doctor.thirdparty.baidu.MyPushMessageReceiver;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;

import java.util.List;

/**
 * 推送工具类型
 */
public class BaiduPushUtil extends Activity {
	/**
	 * 取消通知栏消息
	 * @return void
	 */
	public static void cancelNotification() {
		// Cancels only while the counter shows unread messages, then resets it so the next message
		// counts from 1 again.
		if (MyPushMessageReceiver.unreadCount > 0) {
			DoctorApplication.getInstance().getNotificationManager().cancel(0);
			MyPushMessageReceiver.unreadCount = 0;
		}
	}
	
	/**
	 * 检查最上层的Activity是否是targetActivity
	 * @param context
	 * @param targetActivity
	 * @return
	 * int 是为0，否为1，没有任务时为-1
	 */
	public static int checkTopActivity(Context context, String targetActivity) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		
		// Only one task is requested, the most recent one.
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
		
		if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
			String activityString = runningTaskInfos.get(0).topActivity.toString();
			
			int i = activityString.lastIndexOf(".");
			// Takes the text after the last dot up to the closing brace, so
			// ComponentInfo{a.b/a.b.ui.ChatActivity} gives ChatActivity; only simple class names
			// can match.
			activityString = activityString.substring(i + 1, activityString.indexOf("}"));
			
			if (activityString.equals(targetActivity)) { // 最上层就是需要检查的Activity
				return 0;
			} else {
				return 1;
			}
		} else { // 没有正在运行的任务时为-1
			return -1;
		}
	}
	
	/**
	 * 检查屏幕是否被点亮
	 * @return
	 * boolean
	 */
	public static boolean isScreenOn() {
		PowerManager pm = (PowerManager) DoctorApplication.getInstance().getSystemService(Context.POWER_SERVICE);
		return pm.isScreenOn();
	}
	
	/**
	 * 唤醒屏幕
	 * @return void
	 */
	public static void wakeUpScreen() {
		PowerManager pm = (PowerManager) DoctorApplication.getInstance().getSystemService(Context.POWER_SERVICE);
		
		PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
		// ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired; releasing it at
		// once leaves the normal screen timeout in charge.
		wl.acquire();
		wl.release();
	}
	
	/**
	 * 判断程序是否在内存中运行
	 * @return boolean
	 */
	public static boolean isAppForeground() {
		boolean existInStack = false;
		ActivityManager am = (ActivityManager) DoctorApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
		// Returns true if the top or base activity of any of up to 100 running tasks is in the
		// app's package, so a task in the background also counts.
		List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
		for (ActivityManager.RunningTaskInfo info : list) {
			if (info.topActivity.getPackageName().equals("com.cyvodex.ruyi.doctor") || info.baseActivity.getPackageName().equals("com.cyvodex.ruyi.doctor")) {
				existInStack = true;
				break;
			}
		}
		
		return existInStack;
	}
}
