/*
 * Loads one page of outpatient records, appends it to the activity's list, and updates paging and
 * the empty-state view. On OK, parseJsonData keeps the page in a field; otherwise it dismisses
 * loading dialogs and toasts the server's messageContent. processData reads that field, so it
 * depends on parseJsonData having run first. A network failure goes through onFailure, which stops
 * further paging before deferring to the default handling.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.domain.OutpatientAll;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.OutPatientActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OutPatientLoadCallback extends ApiClient.DefaultRequestListener {
    final OutPatientActivity activity;
    private List<OutpatientAll> outpatients;

    public OutPatientLoadCallback(OutPatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        if (data != null) {
            JSONObject response = new JSONObject(data);
            if ("OK".equals(response.optString("message"))) {
                JSONObject result = response.getJSONObject("result");
                outpatients = GsonUtils.createDefaultGson().fromJson(result.optString("outpatientAll"), new OutpatientListType(this).getType());
            } else {
                LoadingDialogUtil.dismissAll();
                Toast.makeText(OutPatientActivity.getContext(activity), response.optString("messageContent"), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void processData(String data) {
        if (outpatients != null && outpatients.size() > 0) {
            if (activity != null && !(activity).isFinishing()) {
                // Pages are only appended here, never cleared, so the list accumulates across
                // load-more requests.
                OutPatientActivity.getOutpatientList(activity).addAll(outpatients);
                // With a page size of 20, a page of 5 marks the end and turns load more off, while
                // a full page of 20 keeps it on.
                if (outpatients.size() < OutPatientActivity.getPageSize(activity)) {
                    OutPatientActivity.setNoMoreData(activity, true);
                    OutPatientActivity.getListView(activity).setLoadMoreEnabled(false);
                } else {
                    OutPatientActivity.getListView(activity).setLoadMoreEnabled(true);
                }
                OutPatientActivity.getAdapter(activity).setOutpatients(OutPatientActivity.getOutpatientList(activity));
                OutPatientActivity.getAdapter(activity).notifyDataSetChanged();
            }
        } else {
            // A missing or empty page also ends paging.
            OutPatientActivity.setNoMoreData(activity, true);
            OutPatientActivity.getListView(activity).setLoadMoreEnabled(false);
        }

        // The empty state follows the whole accumulated list, not this page, so an empty later
        // page keeps the earlier rows visible.
        if (OutPatientActivity.getOutpatientList(activity) != null && OutPatientActivity.getOutpatientList(activity).size() > 0) {
            OutPatientActivity.getNoOrdersLayout(activity).setVisibility(View.GONE);
            OutPatientActivity.getListView(activity).setVisibility(View.VISIBLE);
        } else {
            OutPatientActivity.getNoOrdersLayout(activity).setVisibility(View.VISIBLE);
            OutPatientActivity.getListView(activity).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onFailure(Throwable error, String detailedMsg) {
        OutPatientActivity.setNoMoreData(activity, true);
        OutPatientActivity.getListView(activity).setLoadMoreEnabled(false);
        return super.onFailure(error, detailedMsg);
    }
}
