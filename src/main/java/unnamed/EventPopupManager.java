/*
 * Stores event promotion settings in app preferences and opens the matching screens.
 * parseEventConfig writes a server result into preference keys, using the EXP key set while
 * DoctorApplication.isTravelPreview() is true; showEventPopup and showEventBar later read the same
 * keys and open WebViewPopWindow or InviteAndShareActivity with the stored URL. A changed event
 * name marks the event unvisited, which shouldShowEventBar checks. Observers on the singleton are
 * notified after each save and once when they register.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewPopWindow;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.InviteAndShareActivity;
import com.lidroid.xutils.http.RequestParams;

import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

public class EventPopupManager extends Observable {

    public static final String EVENT_VISITED_KEY = "event_visited";
    public static final String EVENT_EXP_VISITED_KEY = "event_EXP_visited";
    /**
     * Static, so init shows the popup at most once per process until reset clears it.
     */
    private static boolean initialized = false;

    private EventPopupManager() {
    }

    public static EventPopupManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static void init(Context context) {
        if (!initialized) {
            showEventPopup(context);
            initialized = true;
        }
    }

    public static void showEventPopup(Context context) {
        String sw, url;

        // Travel-preview mode reads the EXP keys; the normal mode reads the plain event keys.
        if (DoctorApplication.isTravelPreview()) {
            sw = AppStorageUtil.getPref("eventEXP_sw");
            url = AppStorageUtil.getPref("eventEXP_url");
        } else {
            sw = AppStorageUtil.getPref("event_sw");
            url = AppStorageUtil.getPref("event_url");
        }

        // Only the exact value "1" opens the popup; null, empty or other values do nothing.
        if (TextUtils.equals("1", sw)) {
            Intent intent = new Intent(context, WebViewPopWindow.class);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }

    public static void showEventBar(Context context) {
        String sw, url;

        if (DoctorApplication.isTravelPreview()) {
            sw = AppStorageUtil.getPref("eventEXPbar_sw");
            url = AppStorageUtil.getPref("eventEXP_weburl");
        } else {
            sw = AppStorageUtil.getPref("eventbar_sw");
            url = AppStorageUtil.getPref("event_weburl");
        }

        if (TextUtils.equals("1", sw)) {
            Intent intent = new Intent(context, InviteAndShareActivity.class);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }

    /**
     * optString gives "" for missing keys, so every preference is overwritten, with an empty
     * string when the server omits it. pendingSW and buyUrl share one key in both modes.
     */
    public void parseEventConfig(JSONObject result) throws JSONException {
        if (DoctorApplication.isTravelPreview()) {

            String popup = result.optString("popupExp");
            String popupView = result.optString("popupViewExp");
            String eventName = result.optString("eventNameExp");

            String popupSW = result.optString("popupExpSW");
            String eventBarSW = result.optString("eventBarExpSW");
            String pendingSW = result.optString("pendingSW");
            String buyUrl = result.optString("buyUrl");
            saveExpConfig(popup, popupView, eventName, popupSW, eventBarSW, pendingSW, buyUrl);
        } else {
            String popup = result.optString("popup");
            String popupView = result.optString("popupView");
            String eventName = result.optString("eventName");

            String popupSW = result.optString("popupSW");
            String eventBarSW = result.optString("eventBarSW");
            String pendingSW = result.optString("pendingSW");
            String buyUrl = result.optString("buyUrl");
            saveConfig(popup, popupView, eventName, popupSW, eventBarSW, pendingSW, buyUrl);
        }
    }

    /**
     * popup is stored under eventEXP_url for showEventPopup and popupViewExp under eventEXP_weburl
     * for showEventBar.
     */
    private void saveExpConfig(String popup, String popupViewExp, String eventNameExp, String popupExpSW, String eventBarExpSW, String pendingSW, String buyUrl) {

        AppStorageUtil.setPref("eventEXP_url", popup);
        AppStorageUtil.setPref("eventEXP_sw", popupExpSW);

        AppStorageUtil.setPref("eventEXP_weburl", popupViewExp);
        // The name is compared before being overwritten; a different name, ignoring case, resets
        // the visited flag, so "Spring" to "spring" keeps it but "Summer" clears it.
        if (!eventNameExp.equalsIgnoreCase(AppStorageUtil.getPref("eventEXPbar_name"))) {
            markUnvisited(EVENT_EXP_VISITED_KEY);
        }
        AppStorageUtil.setPref("eventEXPbar_name", eventNameExp);
        AppStorageUtil.setPref("eventEXPbar_sw", eventBarExpSW);

        AppStorageUtil.setPref("pendingSW", pendingSW);
        AppStorageUtil.setPref("buyUrl", buyUrl);

        // Observers get a new, empty Object rather than the saved values, so they must reread
        // preferences.
        notifyObservers(new Object());
    }

    private void saveConfig(String popup, String popupView, String eventName, String popupSW, String eventBarSW, String pendingSW, String buyUrl) {
        AppStorageUtil.setPref("event_url", popup);
        AppStorageUtil.setPref("event_sw", popupSW);

        AppStorageUtil.setPref("event_weburl", popupView);
        if (!eventName.equalsIgnoreCase(AppStorageUtil.getPref("eventbar_name"))) {
            markUnvisited(EVENT_VISITED_KEY);
        }
        AppStorageUtil.setPref("eventbar_name", eventName);
        AppStorageUtil.setPref("eventbar_sw", eventBarSW);

        AppStorageUtil.setPref("pendingSW", pendingSW);
        AppStorageUtil.setPref("buyUrl", buyUrl);
        notifyObservers(new Object());
    }


    /**
     * Posts to init_env.action with empty parameters; the reply goes to an EventConfigCallback.
     */
    private void requestEventConfig(Context context) {
        RequestParams params = new RequestParams();
        ApiClient.postData(context, "init_env.action",
                params, new EventConfigCallback(this));
    }

    /**
     * Registers the observer and updates it at once, so it can read the current settings without
     * waiting for a save; an exception from that first update is printed, not thrown.
     */
    @Override
    public void addObserver(Observer observer) {
        super.addObserver(observer);
        try {
            observer.update(this, new Object());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the static flag even though it is an instance method, letting the next init show the
     * popup again.
     */
    public void reset() {
        initialized = false;
    }

    /**
     * The JVM creates INSTANCE when this holder class is first used, that is, on the first
     * getInstance call.
     */
    static class SingletonHolder {
        private static EventPopupManager INSTANCE = new EventPopupManager();

        private SingletonHolder() {
        }
    }

    /**
     * Visited flags are stored as "true" or "false" strings; isVisited matches "true" ignoring
     * case, and any other stored value counts as not visited.
     */
    public static void markVisited(String key) {
        AppStorageUtil.setPref(key, "true");
    }

    public static void markUnvisited(String key) {
        AppStorageUtil.setPref(key, "false");
    }

    public static boolean isVisited(String key) {
        return "true".equalsIgnoreCase(AppStorageUtil.getPref(key));
    }

    /**
     * Returns false only when the current mode's bar switch is "1" and its visited flag is not
     * set; a switch that is off or empty yields true.
     */
    public static boolean shouldShowEventBar() {
        if (DoctorApplication.isTravelPreview()) {
            String sw = AppStorageUtil.getPref("eventEXPbar_sw");
            if (!TextUtils.isEmpty(sw) && sw.equals("1")) {
                if (!isVisited(EVENT_EXP_VISITED_KEY)) {
                    return false;
                }
            }
        } else {
            String sw = AppStorageUtil.getPref("eventbar_sw");
            if (!TextUtils.isEmpty(sw) && sw.equals("1")) {
                if (!isVisited(EVENT_VISITED_KEY)) {
                    return false;
                }
            }
        }
        return true;
    }


    @Override
    public void notifyObservers(Object data) {
        // java.util.Observable notifies only after setChanged, so calling it here makes every
        // notifyObservers call reach the observers.
        setChanged();
        super.notifyObservers(data);
    }

}
