/*
 * Turns the response into a list of InspectionItem objects and shows them in the activity's
 * inspection list. Taps on that list are handled by InspectionItemClickListener. processData uses
 * the list parseJsonData stored, and rebinds the ListView and its adapter on every call.
 */
package unnamed;

import android.widget.ListView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.ex.InspectionItem;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.AnalyzeCaseListActivity;

import java.util.List;

import org.json.JSONException;

public class AnalyzeCaseListHandler extends ApiClient.DefaultRequestListener {

	final AnalyzeCaseListActivity activity;

	List<InspectionItem> inspectionItems;

	public AnalyzeCaseListHandler(AnalyzeCaseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(final String jsonData) throws JSONException {
		// The whole body is a JSON array. The TypeToken keeps the element type so Gson can build
		// the list.
		inspectionItems = GsonUtils.createDefaultGson().fromJson(jsonData, new InspectionItemListTypeToken(this).getType());
	}

	@Override
	public void processData(final String jsonData) {
		AnalyzeCaseListActivity.setGroupAdapter(activity, new InspectionItemAdapter(activity, inspectionItems));
		AnalyzeCaseListActivity.setListView(activity, (ListView) activity.findViewById(R.id.inspection_item_lv));
		AnalyzeCaseListActivity.getListView(activity).setAdapter(AnalyzeCaseListActivity.getGroupAdapter(activity));
		// The listener keeps this handler so it can reach the activity when an item is tapped.
		AnalyzeCaseListActivity.getListView(activity).setOnItemClickListener(new InspectionItemClickListener(this));
	}

}
