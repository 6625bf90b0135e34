/*
 * Handles the home page data response. parseJsonData reads the message and, when it equals OK
 * ignoring case, reads the doctor, user and group arrays. It converts them with Gson and stores
 * them in the activity as the doctor, patient and group chat lists. processData then reads the
 * message and markSettingFlag fields left by parsing. It toggles each home section, attaches
 * adapters and caches each non-empty list as JSON in preferences under a key that ends with the
 * logged-in doctor's id. On failure the layout falls back to the last flag that processData
 * stored.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.home.HomeActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeDataRequest extends ApiClient.DefaultRequestListener {

    final HomeActivity activity;

    /**
     * Filled by parseJsonData and read by processData; while message is still null, processData's
     * OK check fails and no section is touched.
     */
    String message;
    JSONArray doctors, users, groups;
    /**
     * Initialised so processData always has a non-null flag; any value other than "1" shows
     * placeholders for empty sections instead of hiding them.
     */
    String markSettingFlag = "";

    public HomeDataRequest(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFailure(Throwable e, String error_response) {
        // fall back to the last stored flag
        String markSettingFlag = AppStorageUtil.getPref("HomePage_markSettingFlag");
        // Reads the stored flag rather than the field, since a failed request has no fresh flag;
        // the doctor section is hidden because no doctor list arrived.
        HomeActivity.switchListVisibility(activity, markSettingFlag);

        HomeActivity.getDoctorLayout(activity).setVisibility(View.GONE);

        return super.onFailure(e, error_response);
    }

    @Override
    public void parseJsonData(String rspData) throws JSONException {
        JSONObject object = new JSONObject(rspData);
        message = object.optString("message");
        // Any other message leaves the activity's lists untouched; all three getJSONArray calls
        // run before any setter, so a missing array throws JSONException before any list is
        // replaced.
        if ("OK".equalsIgnoreCase(message)) {
            JSONObject result = object.getJSONObject("result");
            doctors = result.getJSONArray("doctors");
            users = result.getJSONArray("users");
            groups = result.getJSONArray("groups");
            markSettingFlag = result.optString("markSettingFlag");
            // Each array is turned back into a JSON string and parsed with its own TypeToken, so
            // Gson builds a list of the right element type.
            HomeActivity.setDoctorList(activity, GsonUtils.createDefaultGson().fromJson(
                    doctors.toString(), new HomeDoctorListType(this).getType()));
            HomeActivity.setPatientList(activity, GsonUtils.createDefaultGson().fromJson(
                    users.toString(), new HomeUserListType(this).getType()));
            HomeActivity.setGroupChats(activity, GsonUtils.createDefaultGson().fromJson(
                    groups.toString(), new HomeGroupContactListType(this).getType()));
        }
    }

    @Override
    public void processData(String rspData) {
        if ("OK".equalsIgnoreCase(message)) {
            HomeActivity.switchListVisibility(activity, markSettingFlag);
            // Persisted so that onFailure can restore the same section layout after a later failed
            // load.
            AppStorageUtil.setPref("HomePage_markSettingFlag", markSettingFlag);

            // The doctor section shows only with at least one doctor, and that list is cached
            // under docutor_list_tb plus the doctor id; for example, doctor 42 gives
            // docutor_list_tb42.
            if (HomeActivity.getDoctorList(activity) != null && HomeActivity.getDoctorList(activity).size() > 0) {
                HomeActivity.getDoctorLayout(activity).setVisibility(View.VISIBLE);
                HomeActivity.getRecommendDoctorList(activity).setAdapter(new ColleagueAdapter(activity, HomeActivity.getDoctorList(activity)));
                AppStorageUtil.setPref("docutor_list_tb" + AppConfig.loadDoctor().getId(), GsonUtils.createDefaultGson().toJson(HomeActivity.getDoctorList(activity)));
            } else {
                HomeActivity.getDoctorLayout(activity).setVisibility(View.GONE);
            }

            // When there are patients, the section and list are shown and the empty placeholder is
            // hidden; when there are none, flag "1" hides the whole section, and any other flag
            // shows the placeholder in place of the list.
            if (HomeActivity.getPatientList(activity) != null && HomeActivity.getPatientList(activity).size() != 0) {
                HomeActivity.getPatientLayout(activity).setVisibility(View.VISIBLE);
                HomeActivity.getNoPatientLayout(activity).setVisibility(View.GONE);
                HomeActivity.getRecommendPatientList(activity).setVisibility(View.VISIBLE);
                if (HomeActivity.getPatientList(activity) != null && HomeActivity.getPatientList(activity).size() > 0) {
                    HomeActivity.getRecommendPatientList(activity).setAdapter(new RecommendPatientAdapter(activity, HomeActivity.getPatientList(activity)));
                    AppStorageUtil.setPref("recomendPatientList_tb" + AppConfig.loadDoctor().getId(), GsonUtils.createDefaultGson().toJson(HomeActivity.getPatientList(activity)));
                }
            } else {
                // "1" hides empty sections
                if ("1".equals(markSettingFlag)) {
                    HomeActivity.getPatientLayout(activity).setVisibility(View.GONE);
                } else {
                    HomeActivity.getPatientLayout(activity).setVisibility(View.VISIBLE);
                    HomeActivity.getNoPatientLayout(activity).setVisibility(View.VISIBLE);
                    HomeActivity.getRecommendPatientList(activity).setVisibility(View.GONE);
                }
            }

            // Group chats follow the same three-way rule as patients; the list height is set after
            // the adapter is attached, and the list is cached under groupChatList_tb plus the
            // doctor id.
            if (HomeActivity.getGroupChats(activity) != null && HomeActivity.getGroupChats(activity).size() != 0) {
                HomeActivity.getGroupChatLayout(activity).setVisibility(View.VISIBLE);
                HomeActivity.getGroupChatListView(activity).setVisibility(View.VISIBLE);
                HomeActivity.getNoGroupChatLayout(activity).setVisibility(View.GONE);
                if (HomeActivity.getGroupChats(activity) != null && HomeActivity.getGroupChats(activity).size() > 0) {
                    HomeActivity.getGroupChatListView(activity).setAdapter(new GroupChatAdapter(activity, HomeActivity.getGroupChats(activity)));
                    AppUtils.setListViewHeight(HomeActivity.getGroupChatListView(activity));
                    AppStorageUtil.setPref("groupChatList_tb" + AppConfig.loadDoctor().getId(), GsonUtils.createDefaultGson().toJson(HomeActivity.getGroupChats(activity)));
                }
            } else {
                if ("1".equals(markSettingFlag)) {
                    HomeActivity.getGroupChatLayout(activity).setVisibility(View.GONE);
                } else {
                    HomeActivity.getGroupChatLayout(activity).setVisibility(View.VISIBLE);
                    HomeActivity.getNoGroupChatLayout(activity).setVisibility(View.VISIBLE);
                    HomeActivity.getGroupChatListView(activity).setVisibility(View.GONE);
                }
            }
        }
        // Runs whatever the message was, so the base listener's processing always follows.
        super.processData(rspData);
    }
}
