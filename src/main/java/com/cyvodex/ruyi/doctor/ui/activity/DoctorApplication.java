/*
 * Holds process-wide state for the app: it runs setup when a process starts, keeps a registry of
 * open activities, and stores handlers, session values and flags that other code reads and writes
 * through getters and setters. onCreate runs in every process, but only a process whose name lacks
 * "pushservice" creates the file directory and sets up image loading, the asset database and, on
 * the test server, the crash handler. finishAllActivities, clearStackKeepMain and
 * startActivityClearTask act only on activities registered through addActivity. The static
 * instance is set inside onCreate, so getInstance returns null before that.
 */
package com.cyvodex.ruyi.doctor.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.GroupCommunityActivity;
import com.cyvodex.ruyi.doctor.ui.activity.find.FindHomeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.HomeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.AnswerMainActivity;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppConfig;
import unnamed.AppStorageUtil;
import unnamed.PushProcessUtils;
import unnamed.AssetsDatabaseHelper;
import unnamed.CrashHandler;
import unnamed.LocationHelper;

public class DoctorApplication extends Application {

    private static DoctorApplication instance = null;
    private NotificationManager notificationManager;
    /**
     * Registered activities in the order they were added; duplicates are kept, and entries leave
     * only through removeActivity, clearStackKeepMain or a list swapped in by setActivityStack.
     */
    private List<Activity> activityStack = new ArrayList<Activity>();
    public static boolean active = false;
    private Handler mainHandler = null;
    private boolean lowMemory = false;
    private boolean running;
    private boolean foreground;
    public long startTime;
    private String userToken;
    private String userName;
    private Handler workHandler;

    private Handler netHandler;
    public LocationHelper appHelper;


    private Handler imHandler;

    private Handler uiHandler;

    private boolean authPassed;
    private String topicId;
    private boolean notifying;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes held in secondary dex files
        // can be loaded by anything that runs later.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UmengUpdateAgent.setDeltaUpdate(false);
        MobclickAgent.setDebugMode(true);
        configureSocialSdk();
        instance = this;
        // This comes before the process-name check, so the location request is made in the push
        // service process too.
        this.appHelper = new LocationHelper(this.getApplicationContext());
        appHelper.requestLocation();
        Log.e(PushProcessUtils.getCurrentProcessName(this), PushProcessUtils.getCurrentProcessName(this) + " ******start******...");
        // 不是pushservice启动才init
        if (!PushProcessUtils.getCurrentProcessName(this).contains("pushservice")) {
            File file = new File(AppConfig.FILE_DIR);
            // A new File is never null, so only the exists check matters; the mkdirs result is
            // logged, and startup goes on even if the directory could not be made.
            if (file != null && !file.exists()) {
                Log.e("欧尼c", file.mkdirs() + "");
            }

            Log.e(PushProcessUtils.getCurrentProcessName(this), " 正常启动...");

            // Each step is guarded on its own, so one failure is logged and does not skip the
            // later steps.
            try {
                initImageLoader(getApplicationContext());
            } catch (Exception err) {
                Log.e("DoctorApplication", "image loader init failed", err);
            }
            try {
                AssetsDatabaseHelper.init(this);
            } catch (Exception err) {
                Log.e("DoctorApplication", "assets database init failed", err);
            }
            try {
                // The crash handler is installed only against the test server; otherwise uncaught
                // exceptions keep their default handling.
                if (AppConfig.isTestServer()) {
                    CrashHandler crashHandler = CrashHandler.getInstance();
                    crashHandler.init(getApplicationContext());
                }
            } catch (Exception err) {
                Log.e("DoctorApplication", "crash handler init failed", err);
            }

        }
    }

    /**
     * Registers credentials for three sharing platforms with the social SDK; it runs in every
     * process, push service included.
     */
    private void configureSocialSdk() {
        PlatformConfig.setSinaWeibo("YOUR_SINA_WEIBO_APP_KEY", "YOUR_SINA_WEIBO_APP_SECRET");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        Config.OpenEditor = true;
    }


    /**
     * Removes the first matching entry only; null or unregistered activities are ignored.
     */
    public void removeActivity(Activity activity) {
        if (activity != null && activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Analytics data is flushed only when not on the test server.
        if (!AppConfig.isTestServer()) {
            //统计数据销毁
            MobclickAgent.onKillProcess(this);
        }
        // Activities are finished before the process is killed; any exception is swallowed, and if
        // it comes from finishing, the kill is skipped.
        try {
            this.finishAllActivities();
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
        }

    }

    /**
     * No null or duplicate check; a null entry is later skipped by the finishing loops.
     */
    public void addActivity(Activity activity) {
        this.activityStack.add(activity);
    }

    public void finishAllActivities() {
        // Iterating a copy means that if finishing an activity leads it to call removeActivity,
        // the loop is not disturbed; the registry itself is left unchanged here.
        List<Activity> copy = new ArrayList<Activity>(this.activityStack);
        Iterator iterator = copy.iterator();

        while (iterator.hasNext()) {
            Activity activity = (Activity) iterator.next();
            if (activity != null) {
                activity.finish();
            }
        }

        copy.clear();
    }

    /**
     * Despite the name, the main screen and its tab activities are kept; only the intent is left
     * unset.
     */
    public void clearActivityStack() {
        clearStackKeepMain(null);
    }

    /**
     * Closes every screen but the main one and its tabs; MainActivity gets the intent, whose
     * MainActivity.TAB_INDEX names the tab it shows when it resumes.
     */
    public void returnToMain(Intent intent) {
        clearStackKeepMain(intent);
    }

    /**
     * Finishes every registered activity except null entries, MainActivity and instances of the
     * listed tab classes, then rebuilds the registry from the survivors. For a stack
     * [MainActivity, DetailScreen, HomeActivity, ChatScreen], DetailScreen and ChatScreen are
     * finished and the stack becomes [MainActivity, HomeActivity].
     */
    public void clearStackKeepMain(Intent intent) {
        CopyOnWriteArrayList<Activity> copy = new CopyOnWriteArrayList<Activity>(this.activityStack);
        Iterator iterator = copy.iterator();

        while (true) {
            Activity activity;
            do {
                while (true) {
                    do {
                        if (!iterator.hasNext()) {
                            // The list is refilled in place, so a reference from getActivityStack
                            // sees the result.
                            this.activityStack.clear();
                            //拷贝
                            this.activityStack.addAll(copy);
                            return;
                        }

                        activity = (Activity) iterator.next();
                    } while (activity == null);

                    // This checks the exact class, so a MainActivity subclass is still kept by the
                    // instanceof test below but never receives the intent.
                    if (activity.getClass() != MainActivity.class) {
                        break;
                    }

                    if (intent != null) {
                        activity.setIntent(intent);
                    }
                }
            } while (activity instanceof AnswerMainActivity || activity instanceof ContactActivity || activity instanceof BaseTabActivity || activity instanceof MainActivity || activity instanceof HomeActivity || activity instanceof FindHomeActivity || activity instanceof GroupCommunityActivity);

            // Removing from the copy during iteration is allowed because a CopyOnWriteArrayList
            // iterator walks a snapshot taken when it was created.
            activity.finish();
            copy.remove(activity);
        }
    }

    public static DoctorApplication getInstance() {
        return instance;
    }

    public void setMainHandler(Handler handler) {
        this.mainHandler = handler;
    }

    public Handler getMainHandler() {
        return this.mainHandler;
    }

    public static void initImageLoader(Context context) {
        // Loader threads run at priority 3, memory keeps one size per image, disk cache files get
        // MD5-based names, and LIFO order makes the most recently requested images load first.
        ImageLoaderConfiguration config = (new ImageLoaderConfiguration.Builder(context)).threadPriority(3).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).build();
        ImageLoader.getInstance().init(config);
    }


    public NotificationManager getNotificationManager() {
        if (this.notificationManager == null) {
            // Created lazily on first call; "notification" is the system service name for
            // NotificationManager.
            this.notificationManager = (NotificationManager) this.getSystemService("notification");
        }

        return this.notificationManager;
    }

    public boolean isLowMemory() {
        return lowMemory;
    }

    public void setLowMemory(boolean lowMemory) {
        this.lowMemory = lowMemory;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isForeground() {
        return foreground;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    public void setUiHandler(Handler uiHandler) {
        this.uiHandler = uiHandler;
    }

    public void setWorkHandler(Handler workHandler) {
        this.workHandler = workHandler;
    }

    public Handler getWorkHandler() {

        return this.workHandler;
    }

    public List<Activity> getActivityStack() {
        // Returns the live list, not a copy, so callers' changes affect the registry.
        return activityStack;
    }

    public void setActivityStack(List<Activity> activityStack) {
        this.activityStack = activityStack;
    }

    public void startActivityClearTask(Intent intent) {
        // setFlags replaces any flags already on the intent; NEW_TASK is needed because the
        // activity is started from the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//开始新的task
        this.clearActivityStack();
        this.startActivity(intent);
    }

    /**
     * 旅游预览
     */
    public static boolean isTravelPreview() {
        // Only the exact stored string "true" counts; a missing preference or any other value
        // reads as false.
        return "true".equals(AppStorageUtil.getPref("isTravelPreview"));
    }

    /**
     * 设置旅游预览
     */
    public static void setTravelPreview(boolean value) {
        if (value) {
            AppStorageUtil.setPref("isTravelPreview", "true");
        } else {
            AppStorageUtil.setPref("isTravelPreview", "false");
        }
    }

    public Handler getNetHandler() {
        return netHandler;
    }

    public void setNetHandler(Handler netHandler) {
        this.netHandler = netHandler;
    }

    public Handler getImHandler() {
        return imHandler;
    }

    public void setImHandler(Handler imHandler) {
        this.imHandler = imHandler;
    }

    /**
     * Set by the push receiver when the account review has passed.
     */
    public void setAuthPassed(boolean authPassed) {
        this.authPassed = authPassed;
    }

    /**
     * Topic of the message behind the latest push notification.
     */
    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Whether a message notification is currently shown.
     */
    public void setNotifying(boolean notifying) {
        this.notifying = notifying;
    }
}
