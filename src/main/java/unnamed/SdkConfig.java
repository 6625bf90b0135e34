/*
 * Holds static settings that any code can change at runtime: a channel, version strings, a package
 * name, a cached token that starts as null, and two switches that start enabled.
 */
package unnamed;

public class SdkConfig {
    public static String channel = "None";
    public static String updateVersion = "1.0.20141209_update";
    public static String sdkVersion = "5.3.20140702";
    public static String cachedToken = null;
    public static String sdkPackageName = "com.alimama.mobile.csdk";
    public static boolean autoUpdateEnabled = true;
    public static boolean analyticsEnabled = true;
}
