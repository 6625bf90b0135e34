/*
 * Receives a search response for SearchDetailActivity and parses the part that matches the current
 * search type into the activity's fetched buffers. It then sends message 0 to SearchDetailHandler,
 * which moves the data into the shown lists. A failure sends the same message, so the list
 * spinners stop and loading closes either way. All three overrides set ApiClient.showLoading back
 * to true.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchDetailActivity;
import com.cyvodex.ruyi.model.ClinicalPath;
import com.cyvodex.ruyi.model.GoodCase;
import com.cyvodex.ruyi.model.Medicine;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchDetailJsonCallback extends ApiClient.DefaultRequestListener {
    final SearchDetailActivity activity;
    JSONObject result;
    String message;

    public SearchDetailJsonCallback(SearchDetailActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Message 0 is sent before the superclass handles the failure, so the handler finishes the
     * refresh even though nothing new was parsed.
     */
    @Override
    public boolean onFailure(Throwable t, String strMsg) {
        SearchDetailActivity.handlerOf(this.activity)
                .sendEmptyMessage(0);
        ApiClient.showLoading = true;
        return super.onFailure(t, strMsg);
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        ApiClient.showLoading = true;
        Gson gson = GsonUtils.createDefaultGson();
        JSONObject response = new JSONObject(data);
        message = response.optString("message");
        // Only a message of "ok", compared ignoring case, is parsed. Any other message shows
        // messageContent as a toast and leaves the buffers untouched.
        if ("ok".equalsIgnoreCase(message)) {
            result = response.optJSONObject("result");
            // All four buffers are emptied before one is refilled. A leftover batch from another
            // search type therefore cannot be appended by the handler.
            SearchDetailActivity.getContactExResults(
                    this.activity).clear();
            this.activity.clinicalPaths.clear();
            this.activity.goodCases.clear();
            this.activity.medicines.clear();
            // Type 11 reads the "godCases" array, 12 reads "clinicalPaths" and 7 reads
            // "medicines". Every other type parses the "contact" array into the ContactEx results.
            // Each parse replaces the activity's list object rather than filling the old one.
            if (SearchDetailActivity
                    .getSearchType(this.activity) == 11) {
                this.activity.goodCases = (ArrayList<GoodCase>) gson
                        .fromJson(result.optJSONArray("godCases").toString(),
                                new SearchDetailGoodCaseListType(this).getType());
            } else if (SearchDetailActivity
                    .getSearchType(this.activity) == 12) {
                this.activity.clinicalPaths = (ArrayList<ClinicalPath>) gson
                        .fromJson(result.optJSONArray("clinicalPaths")
                                .toString(),
                                new SearchDetailClinicalPathListType(this).getType());
            } else if (SearchDetailActivity
                    .getSearchType(this.activity) == 7) {
                this.activity.medicines = (ArrayList<Medicine>) gson
                        .fromJson(result.optJSONArray("medicines")
                                .toString(),
                                new SearchDetailMedicineListType(this).getType());
            }else {
                SearchDetailActivity.setContactResults(this.activity,
                        (ArrayList<ContactEx>) gson.fromJson(
                                result.optJSONArray("contact").toString(),
                                new ContactExListType(this).getType()));
            }
        } else {
            this.activity.showToast(response
                    .optString("messageContent"));
        }
    }

    @Override
    public void processData(String data) {
        // The handler reads whatever parseJsonData last stored, so the list updates run in
        // handleMessage, not in this callback.
        ApiClient.showLoading = true;
        SearchDetailActivity.handlerOf(this.activity)
                .sendEmptyMessage(0);
    }
}
