/*
 * Parses a recommended-patient response. When message is "ok" in any letter case, the "users"
 * array is read into ContactEx objects with Gson and appended to the activity's contact list.
 * Load-more is then turned off and the adapter refreshed; any other message leaves the screen
 * unchanged.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.home.MoreRecomendpatientActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendPatientParser extends ApiClient.DefaultRequestListener {


    final MoreRecomendpatientActivity activity;


    public RecommendPatientParser(MoreRecomendpatientActivity activity) {


        this.activity = activity;


    }


    @Override
    public void parseJsonData(String json) throws JSONException {


        JSONObject jsonObj = new JSONObject(json);


        String message = jsonObj.optString("message");


        if ("ok".equalsIgnoreCase(message)) {


            final JSONObject obj = jsonObj.optJSONObject("result");


            String usersStr = obj.optString("users");


            Gson gson = GsonUtils.createDefaultGson();


            List<ContactEx> users = gson.fromJson(usersStr,
                    new RecommendPatientTypeToken(this).getType());


            // Gson can return null here, which is replaced by an empty list so the addAll below
            // still works.
            if (users == null) {


                users = new ArrayList<ContactEx>();


            }


            MoreRecomendpatientActivity.getContacts(activity).addAll(users);
            // Load-more is switched off after any successful response, however many users it
            // returned.
            MoreRecomendpatientActivity.getListView(activity).setLoadMoreEnabled(false);
            MoreRecomendpatientActivity.getAdapter(activity).notifyDataSetChanged();


        }


    }


}
