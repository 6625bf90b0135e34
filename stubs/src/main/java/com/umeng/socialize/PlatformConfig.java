// Stand-in for the Umeng share SDK's PlatformConfig, written from the project's caller
// (DoctorApplication). There is no share service for the keys to reach, so the setters change
// nothing.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setSinaWeibo(String key, String secret) {
    }

    public static void setWeixin(String appId, String secret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
