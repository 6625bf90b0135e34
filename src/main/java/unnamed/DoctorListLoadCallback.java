/*
 * Loads the doctor search results for SearchDoctorActivity. parseJsonData turns the JSON array
 * into ContactGroupEx objects in the groups field. processData then appends them to the activity's
 * doctor list and binds a new adapter, or reports that no user exists when nothing came back.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchDoctorActivity;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;

public class DoctorListLoadCallback extends ApiClient.DefaultRequestListener {
    final SearchDoctorActivity activity;
    ArrayList<ContactGroupEx> groups;

    public DoctorListLoadCallback(SearchDoctorActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        Gson gson = GsonUtils.createDefaultGson();
        groups = gson.fromJson(data, new ContactGroupListType(
                DoctorListLoadCallback.this).getType());

        // A JSON body of null, or an empty one, makes Gson return null; it is replaced with an
        // empty list so processData sees size 0.
        if (groups == null) {
            groups = new ArrayList<>();
        }
    }

    @Override
    public void processData(String data) {
        // The null check also covers processData running before parseJsonData ever assigned
        // groups.
        if ((groups != null) && (groups.size() > 0)) {
            SearchDoctorActivity.getDoctorList(this.activity)
                    .addAll(groups);

            // A fresh adapter is created and bound on every non-empty result, over the whole
            // accumulated doctor list, not just the new groups.
            SearchDoctorActivity.setDoctorListAdapter(this.activity, this.activity.new SearchDoctorAdapter());
            SearchDoctorActivity.getDoctorListView(this.activity).setAdapter(
                    SearchDoctorActivity.getDoctorListAdapter(this.activity));
            SearchDoctorActivity.getDoctorListAdapter(this.activity).notifyDataSetChanged();
        } else {
            SearchDoctorActivity.showUserNotExist(this.activity);
        }
    }
}
