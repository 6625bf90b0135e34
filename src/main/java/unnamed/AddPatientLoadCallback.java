/*
 * Handles one page of the add-patient list in two steps. parseJsonData turns the response's
 * patients field into a ContactGroupEx list held in a field. processData then merges that list
 * into the activity's shared patient list, refreshes the adapter and sets pull-to-load. If
 * parseJsonData stored nothing, processData treats the page as empty.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.ui.activity.contact.AddPatientActivity;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPatientLoadCallback extends ApiClient.JsonResponseHandler {
    private ArrayList<ContactGroupEx> patients;

    final AddPatientActivity activity;

    public AddPatientLoadCallback(AddPatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String jsonData) throws JSONException {
        // An empty body, or a message of NG or ERR in any case, returns without setting patients.
        if (TextUtils.isEmpty(jsonData))
            return;
        JSONObject jsonObject = new JSONObject(jsonData);
        String result = jsonObject.getString("message");
        if ("NG".equalsIgnoreCase(result) || "ERR".equalsIgnoreCase(result))
            return;
        final String jsonPush = jsonObject.getString("patients");
        Gson gson = GsonUtils.createDefaultGson();
        patients = gson.fromJson(jsonPush, new AddPatientListTypeToken(this).getType());
    }

    @Override
    public void processData(String target) {
        if (null == patients)
            patients = new ArrayList<ContactGroupEx>();
        // Page 1 replaces the shared list, and later pages append to it.
        if (AddPatientActivity.getPageNum(activity) == 1) {
            AddPatientActivity.getPatients(activity).clear();
        }
        AddPatientActivity.getPatients(this.activity).addAll(patients);
        AddPatientActivity.getPatientAdapter(activity).notifyDataSetChanged();
        // With a page size of 20, a page of 20 items keeps pull-to-load on and a page of 12 turns
        // it off. If the merged list is empty, the flag is left as it was.
        if (AddPatientActivity.getPatients(activity).size() > 0) {
            AddPatientActivity.getPatientListView(activity).setPullLoadEnable(true);
            if (patients.size() < AddPatientActivity.getPageSize(activity))
                AddPatientActivity.getPatientListView(activity).setPullLoadEnable(false);
            else
                AddPatientActivity.getPatientListView(activity).setPullLoadEnable(true);
        }
    }
}
