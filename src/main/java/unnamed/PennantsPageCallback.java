/*
 * Loads one page of a doctor's pennants into DoctorPennantsPageActivity. parseJsonData parses the
 * list from the "message" field and shows the empty view when page 1 has no items. processData
 * appends the page to the activity's list and refreshes the list view.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.WallPennants;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorPennantsPageActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PennantsPageCallback extends ApiClient.JsonResponseHandler {
	final DoctorPennantsPageActivity activity;
	List<WallPennants> pennants;
	
	public PennantsPageCallback(DoctorPennantsPageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void parseJsonData(String jsonData) throws JSONException {
		JSONObject object = new JSONObject(jsonData);
		pennants = GsonUtils.createDefaultGson().fromJson(object.optString("message"),
				new WallPennantsListType(this).getType());
		if ((pennants == null || pennants.size() == 0) && activity.getPageNum() == 1) {
			activity.getListView().setVisibility(View.GONE);
			activity.getEmptyView().setVisibility(View.VISIBLE);
			activity.getEmptyView().setText(R.string.DoctorPennantsPageActivity006);
		}
	}
	
	@Override
	public void processData(String jsonData) {
		// A page shorter than the page size is taken as the last one; for example, 7 items with a
		// page size of 10 turns load-more off.
		if (pennants == null || pennants.size() < activity.getPageSize()) {
			activity.getListView().setLoadMoreEnabled(false);
		} else {
			activity.getListView().setLoadMoreEnabled(true);
		}
		// Page 1 clears old items and installs a new adapter; later pages reuse the adapter and
		// only notify it.
		if (activity.getPageNum() == 1) {
			activity.getPennants().clear();
		}
		if (pennants != null) {
			activity.getPennants().addAll(pennants);
		}
		if (activity.getPageNum() == 1) {
			activity.setPennantsAdapter(new PennantsAdapter(activity, activity.getPennants()));
			activity.getListView().setAdapter(activity
					.getPennantsAdapter());
		} else {
			activity.getPennantsAdapter().notifyDataSetChanged();
		}
	}
}
