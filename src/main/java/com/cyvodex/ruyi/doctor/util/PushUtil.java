/*
 * Static helpers used around push messaging: starting and resetting the push service, checking
 * which activity or app is in front, and reading or waking the screen. The class extends Activity,
 * but every method is static. ACTIVITY_SERVICE resolves through the inherited Context constant.
 * The screen helpers get their PowerManager from the DoctorApplication singleton rather than from
 * a caller's context.
 */
package com.cyvodex.ruyi.doctor.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;
import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.igexin.sdk.PushManager;

import java.util.List;

import unnamed.ReplyPushManager;

public class PushUtil extends Activity {

    public static void initPush(Context context, boolean isPatientDev) {
        // Initialization is forced when isPatientDev is true. Otherwise it runs only while the
        // push service reports itself turned off.
        if (isPatientDev || !PushManager.getInstance().isPushTurnedOn(context.getApplicationContext())) {
            PushManager.getInstance().initialize(context.getApplicationContext());
        }
    }

    public static void stopPush() {
        ReplyPushManager.reset();
    }

    public static boolean isTopActivityNamed(final Context context, final String activityName) {
        ActivityManager mAm = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = mAm.getRunningTasks(1);
        //利用ActivityManager的getRunningTasks方法，可以得到一个堆栈中的所有正在运行的Activity的List。
        // 其中第0个元素是当前正在运行的Activity，倒数第一个是最早加入堆栈的Activity
        if (taskList != null) {
            // A topActivity string such as "ComponentInfo{com.x/com.x.ui.MainActivity}" is cut
            // from after the last '.' up to '}', giving "MainActivity". This bare class name is
            // what activityName must match exactly.
            String name = taskList.get(0).topActivity.toString();
            int start = name.lastIndexOf(".") + 1;
            int end = name.indexOf("}");
            name = name.substring(start, end);
            if (TextUtils.equals(name, activityName))
                return true;
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    public static boolean isScreenOn() {
        PowerManager pm = (PowerManager) DoctorApplication.getInstance().getSystemService(Context.POWER_SERVICE);
        return pm.isScreenOn();
    }

    @SuppressWarnings("deprecation")
    public static void acquireBrightWakeLock() {
        PowerManager pm = (PowerManager) DoctorApplication.getInstance().getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, and
        // ON_AFTER_RELEASE keeps it lit briefly after release. Acquiring and releasing at once
        // therefore only wakes the screen without holding it.
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "bright");
        wakeLock.acquire();
        wakeLock.release();
    }

    /**
     *  判断应用是否在前台运行
     * @return  true:  应用在前台
     *          false: 应用后台或者退出
     */
    public static boolean isAppForeground() {
        ActivityManager manager = (ActivityManager) DoctorApplication.getInstance().getSystemService(ACTIVITY_SERVICE);
        //用来存放所有正在运行的activity的信息
        List<ActivityManager.RunningTaskInfo> tasksInfo = manager.getRunningTasks(100);
        if (tasksInfo != null && !tasksInfo.isEmpty()){
            ActivityManager.RunningTaskInfo runningTaskInfo = tasksInfo.get(0);
            // Only the first task is inspected. The app counts as foreground if either that task's
            // top or its base activity belongs to the hard-coded package.
            if(runningTaskInfo.topActivity.getPackageName().equals("com.cyvodex.ruyi.doctor") || runningTaskInfo.baseActivity.getPackageName().equals("com.cyvodex.ruyi.doctor")){
                return true;
            }
        }
        return false;
    }

    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo appProcess : ((ActivityManager) context.getSystemService
                (ACTIVITY_SERVICE)).getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        // Returns null when no running process has this process's pid.
        return null;
    }
}
