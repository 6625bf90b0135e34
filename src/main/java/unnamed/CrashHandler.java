/*
 * Process-wide handler for uncaught exceptions. getInstance returns the one shared object, and
 * init must be called with a Context before any crash: it saves the previous default handler and
 * installs this one. On a crash it writes a log file, unless the previous crash was under 30
 * seconds earlier, and then passes the exception on to the saved handler. The log holds the app
 * version, every readable Build field and the stack traces of the whole cause chain. It is written
 * under AppConfig.FILE_DIR in "crash/", and only when external storage is mounted.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = "CrashHandler";
    private static CrashHandler INSTANCE = new CrashHandler();
    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Shared across crashes: entries are overwritten by key on each collection and never cleared.
     */
    private Map<String, String> deviceInfo = new HashMap();
    @SuppressLint("SimpleDateFormat")
    private DateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        // The previous handler is saved before being replaced so uncaughtException can chain to
        // it.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void uncaughtException(Thread thread, Throwable ex) {
        // The log is written before the trace is printed and before the previous handler runs, so
        // it is saved while the process is still alive.
        this.handleException(ex);
        ex.printStackTrace();
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, ex);
        }

    }

    /**
     * Returns false only for a null throwable; the throttled path and the logged path both return
     * true.
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        } else {
            String time = AppStorageUtil.getPref("SendCrashTime");
            // The current time is stored before the check, so every crash, even a skipped one,
            // restarts the 30 second window. For example, crashes at 0 s, 20 s and 45 s write only
            // the first log, because 45 s is compared with 20 s.
            AppStorageUtil.setPref("SendCrashTime", String.valueOf((new Date()).getTime()));
            Long _time = 0L;
            // A missing or non-numeric stored time skips the check, so the crash is always logged.
            if (!TextUtils.isEmpty(time) && TextUtils.isDigitsOnly(time)) {
                _time = Long.valueOf(time);
                // No new log if the previous crash was less than 30 seconds ago
                if (((new Date()).getTime() - _time) < 30000) {
                    return true;
                }
            }

            this.collectDeviceInfo(this.context);
            this.writeCrashLog(ex);
            return true;
        }
    }

    private void collectDeviceInfo(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            // A NameNotFoundException leaves any earlier version entries unchanged and still goes
            // on to collect the Build fields.
            PackageInfo packageInfo = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                String versionName = packageInfo.versionName == null ? "null" : packageInfo.versionName;
                String versionCode = "" + packageInfo.versionCode;
                this.deviceInfo.put("versionName", versionName);
                this.deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        Field[] fields1 = Build.class.getDeclaredFields();
        Field[] fieldArray = fields1;
        int length = fields1.length;

        for (int i = 0; i < length; ++i) {
            Field field = fieldArray[i];

            try {
                field.setAccessible(true);
                // Static fields are read with a null receiver. A field whose value is null throws
                // on toString and is skipped by the empty catch, as is any other failure.
                this.deviceInfo.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
            }
        }

    }

    private String writeCrashLog(Throwable ex) {
        StringBuffer sb = new StringBuffer();
        String timeStamp = null;
        // Each entry becomes a "key=value" line; HashMap gives no fixed order.
        Iterator stringBuilder = this.deviceInfo.entrySet().iterator();

        while (stringBuilder.hasNext()) {
            Map.Entry writer = (Map.Entry) stringBuilder.next();
            sb.append(writer.getKey() + "=" + (String) writer.getValue() + "\n");
        }

        StringWriter writer1 = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer1);
        ex.printStackTrace(printWriter);

        // printStackTrace already prints the "Caused by" chain, so each cause appears a second
        // time, on its own, after the top trace.
        for (Throwable throwable = ex.getCause(); throwable != null; throwable = throwable.getCause()) {
            throwable.printStackTrace(printWriter);
        }

        printWriter.close();
        String result = writer1.toString();
        sb.append(result);

        try {
            // A random 10-character suffix from StringUtils keeps two logs written in the same
            // second from sharing a name.
            timeStamp = "crash" + "_" + this.dateFormat.format(new Date()) + "_" + StringUtils.randomString(10) + ".log";
            // If storage is not mounted, nothing is written but the name is still returned; any
            // exception while writing returns null.
            if (Environment.getExternalStorageState().equals("mounted")) {
                String path = AppConfig.FILE_DIR + "crash/";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                FileOutputStream fos = new FileOutputStream(path + timeStamp);
                try {
                    fos.write(sb.toString().getBytes());
                } finally {
                    fos.close();
                }
            }

            return timeStamp;
        } catch (Exception e) {
            return null;
        }
    }
}
