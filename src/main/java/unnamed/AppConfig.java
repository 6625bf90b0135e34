/*
 * Central static settings for the app. Server addresses come from the ruyi.server system property
 * when it is set, else from the built-in address, and test-mode choices hang on isTestServer. The
 * signed-in doctor is kept in a private static cache backed by JSON in the doctorInfo preferences,
 * and only loadDoctor and saveDoctor read or write it. The URL helpers wrap links into the
 * redirect form and back, recognise the app's own hosts and build mall entrance links from the
 * cached doctor. The public static flags and praiseList are mutable state shared by whatever code
 * reads them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.model.Praise;
import com.cyvodex.ruyi.model.ex.DoctorEx;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class AppConfig {
	// 服务器接口
	// 系统属性 ruyi.server（如 http://127.0.0.1:8080/）把下面各地址和 ApiClient 的地址都指向那台机器，未设时用代码中的地址
	public static final String SERVER = System.getProperty("ruyi.server", "");
	private static final String BUILT_IN_URL = "https://webapp.app-host.example/";
	public static final String BASE_URL = server(BUILT_IN_URL);
	public static final String CLOUDY_URL = server(BUILT_IN_URL) + "RuyiCloudy/";
	public static final String FILE_URL = server(BUILT_IN_URL) + "RuyiFile/";

	/**
	 * BUILT_IN_URL is a compile-time constant, so it is already set when this initializer calls
	 * getWapMallUrl().
	 */
	public static final String WAPMALL_URL = server(getWapMallUrl());
	public static List<Praise> praiseList = new ArrayList<Praise>();

	// 本地文件保存目录
	public static final String FILE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.cyvodex.ruyi.doctor/ruyi/";
	public final static String DOCTOR_INFO_PREFS = "doctorInfo";
	public final static String PUSH_SET_PREFS = "pushset";
	public final static String USER_NAME_KEY = "userName";
	public final static String PASSWORD_KEY = "password";

	public final static int CODE_0 = 0;
	public final static int CODE_1 = 1;
	public final static int CODE_2 = 2;
	public final static int CODE_3 = 3;
	public final static int CODE_4 = 4;
	public final static int CODE_5 = 5;
	public final static int CODE_6 = 6;
	public final static int CODE_9 = 9;
	public final static int CODE_10 = 10;

	public static boolean isSwitchOn = false;

	public static boolean isSyncing = false;

	/**
	 * The test prefix is followed by a URL-encoded target and the production prefix by the raw
	 * target; toRedirectUrl and fromRedirectUrl rely on this pairing.
	 */
	private static String REDIRECT_URL_TEST = "http://webapp.app-host.example:8003/l.jsp?app=1&url=";
	private static String REDIRECT_URL = "http://www.app-host.example/l.jsp?app=1&url=";

	public static boolean isTestServer() {
		// Test mode is decided only by the built-in address differing from this production address.
		return !BUILT_IN_URL.equals("https://webapp.app-host.example/");
	}

	/** The ruyi.server setting when it is given, else the address the code names. */
	public static String server(String defaultUrl) {
		return SERVER.isEmpty() ? defaultUrl : SERVER;
	}

	public static String getWapMallUrl() {
		if (isTestServer()) {
			// When ruyi.server is set, both branches return that address, so the mall shares the
			// server's host.
			return server("http://wapmalltest.app-host.example/");
		} else {
			return server("http://wapmall.app-host.example/");
		}
	}

	// Cached doctor, loaded from SharedPreferences on first use
	private static DoctorEx cachedDoctor = null;

	/**
	 * A successful read is cached. When nothing is stored it returns null without caching, so
	 * later calls read the preferences again.
	 */
	public static DoctorEx loadDoctor() {
		if (cachedDoctor == null) {
			String doctorJson = DoctorApplication.getInstance().getSharedPreferences(DOCTOR_INFO_PREFS, Context.MODE_PRIVATE)
					.getString("Doctor", "");
			if (StringUtils.isEmpty(doctorJson)) {
				return null;
			}
			cachedDoctor = GsonUtils.createDefaultGson().fromJson(doctorJson, DoctorEx.class);
		}
		return cachedDoctor;
	}

	public static void saveDoctor(DoctorEx doctor) {
		// The cache is set first, so loadDoctor sees the new doctor, or null, without touching
		// preferences.
		cachedDoctor = doctor;
		SharedPreferences.Editor prefEdit = DoctorApplication.getInstance().getSharedPreferences(AppConfig.DOCTOR_INFO_PREFS, Context.MODE_PRIVATE).edit();
		if (doctor == null) {
			prefEdit.remove("Doctor").commit();
		} else {
			prefEdit.putString("Doctor", GsonUtils.createDefaultGson().toJson(doctor));
			prefEdit.commit();
		}
	}

	public static String toRedirectUrl(String url) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}

		if (isTestServer()) {
			if (!url.startsWith("http://webapp.app-host.example:8003/l.jsp?")) {
				return REDIRECT_URL_TEST + URLEncoder.encode(url);
			}
		} else {
			if (!url.startsWith("http://www.app-host.example/l.jsp?")) {
				return REDIRECT_URL + url;
			}
		}
		return url;
	}

	/**
	 * Reverses toRedirectUrl: it strips the prefix and, in test mode, URL-decodes the rest. Links
	 * without the prefix come back unchanged.
	 */
	public static String fromRedirectUrl(String url) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		if (isTestServer()) {
			if (url.startsWith(REDIRECT_URL_TEST)) {
				return URLDecoder.decode(url.substring(REDIRECT_URL_TEST.length()));
			}
		} else {
			if (url.startsWith(REDIRECT_URL)) {
				return url.substring(REDIRECT_URL.length());
			}
		}
		return url;
	}

	/**
	 * Recognises the app's own pages by prefix, including whatever UrlBuilder.baseUrl returns.
	 */
	public static boolean isAppUrl(String url) {
		if (isTestServer()) {
			return url.startsWith("http://webapp.app-host.example") || url.startsWith("http://192.168.100.")
					|| url.startsWith("http://webapp.clinic.example") || url.startsWith(UrlBuilder.baseUrl());
		} else {
			return url.startsWith("http://www.app-host.example") || url.startsWith("https://webapp.app-host.example")
					|| url.startsWith("https://webapp.clinic.example") || url.startsWith(UrlBuilder.baseUrl());
		}
	}

	/**
	 * Puts url into the page parameter of the mall entrance page, together with the doctor's
	 * URL-encoded name (empty when null), the doctor's id and accountType 1. The page value itself
	 * is encoded only when bURLEncode is true; an encoding failure gives an empty string.
	 */
	public static String buildEntranceUrl(String url, boolean bURLEncode) {
		try {
			DoctorEx doctor = AppConfig.loadDoctor();
			if (bURLEncode) {
				url = URLEncoder.encode(url, "utf-8");
			}
			String nickName = "";
			if (doctor.getName() != null) {
				nickName = doctor.getName();
			}
			url = WAPMALL_URL + "entrance.html?nickname=" + URLEncoder.encode(nickName, "utf-8") + "&accountId=" + doctor.getId()
					+ "&accountType=1&page=" + url;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return "";
		}
		return url;
	}

}
