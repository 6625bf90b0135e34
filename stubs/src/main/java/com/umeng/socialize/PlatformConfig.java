// Stand-in for the Umeng share SDK's PlatformConfig, written from the project's caller
// (DoctorApplication). The keys are only kept.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String[]> keys = new HashMap<String, String[]>();

    public static void setSinaWeibo(String key, String secret) {
        keys.put("sina", new String[] { key, secret });
    }

    public static void setWeixin(String appId, String secret) {
        keys.put("weixin", new String[] { appId, secret });
    }

    public static void setQQZone(String appId, String appKey) {
        keys.put("qzone", new String[] { appId, appKey });
    }
}
