/*
 * Handles the more colleagues response entirely inside parseJsonData. It parses the doctors into
 * ContactEx objects and appends them to the activity's contact list. It then turns off load more
 * on the list view and refreshes the adapter.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.home.MoreRecomendColleagueActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreColleagueRequest extends ApiClient.DefaultRequestListener {

    final MoreRecomendColleagueActivity activity;

    public MoreColleagueRequest(MoreRecomendColleagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String rspData) throws JSONException {
        JSONObject object = new JSONObject(rspData);
        String message = object.optString("message");
        // The message is compared with ok ignoring case, so OK also matches; any other message
        // leaves the list and the load more setting unchanged.
        if ("ok".equalsIgnoreCase(message)) {
            JSONObject result = object.optJSONObject("result");
            String doctorJson = result.optString("doctors");
            List<ContactEx> contacts = GsonUtils.createDefaultGson().fromJson(
                    doctorJson, new ColleagueListType(this).getType());
            // Gson returns null for an empty doctors string, so an empty list is substituted to
            // keep addAll working.
            if (contacts == null) {
                contacts = new ArrayList<ContactEx>();
            }
            MoreRecomendColleagueActivity.getContacts(activity).addAll(contacts);
            // Load more is disabled after any successful response, even when no doctors were
            // added.
            MoreRecomendColleagueActivity.getListView(activity).setLoadMoreEnabled(false);
            MoreRecomendColleagueActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
