/*
 * Handles a page of hospital-name search results for SearchHospitalActivity. parseJsonData decodes
 * the names into a field and merges them into the activity's list, clearing that list first on
 * page 1. processData then reads the same field to switch between the list and the search layout
 * and to set load-more. So processData depends on parseJsonData having run first for the same
 * response.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.SearchHospitalActivity;

import java.util.List;

import org.json.JSONException;

public class SearchHospitalCallback extends ApiClient.DefaultRequestListener {
    List<String> hospitals;
    final SearchHospitalActivity activity;

    public SearchHospitalCallback(SearchHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String jsonData) throws JSONException {
        // Gson returns null for a JSON null body; in that case the activity's list is left
        // unchanged.
        hospitals = (List<String>) GsonUtils.createDefaultGson().fromJson(jsonData, new HospitalNameListToken(this).getType());
        if (hospitals != null) {
            if (SearchHospitalActivity.getPageNum(activity) == 1) {
                SearchHospitalActivity.getHospitals(activity).clear();
                SearchHospitalActivity.getAdapter(activity).notifyDataSetChanged();
            }
            SearchHospitalActivity.getHospitals(activity).addAll(hospitals);
        }
    }

    @Override
    public void processData(String data) {
        // An empty or missing first page hides the list and shows the search layout instead; an
        // empty later page changes nothing on screen.
        if (hospitals == null || hospitals.size() == 0) {
            if (SearchHospitalActivity.getPageNum(activity) == 1) {
                SearchHospitalActivity.getAdapter(activity).notifyDataSetChanged();
                SearchHospitalActivity.getListView(activity).setVisibility(View.GONE);
                SearchHospitalActivity.getSearchLayout(activity).setVisibility(View.VISIBLE);
            }
        } else {
            // A non-empty page shows the list, hides the search layout and redraws the rows added
            // in parseJsonData.
            SearchHospitalActivity.getListView(activity).setVisibility(View.VISIBLE);
            SearchHospitalActivity.getSearchLayout(activity).setVisibility(View.GONE);
            SearchHospitalActivity.getAdapter(activity).notifyDataSetChanged();
            // Load-more turns off on any page shorter than the page size, including the first.
            if (hospitals.size() < SearchHospitalActivity.getPageSize(activity)) {
                SearchHospitalActivity.getListView(activity).setLoadMoreEnabled(false);
            } else {
                SearchHospitalActivity.getListView(activity).setLoadMoreEnabled(true);
            }
        }
    }
}
