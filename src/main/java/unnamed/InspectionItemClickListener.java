/*
 * Opens AnalyzeCaseDetailsActivity for a tapped inspection row, but only when the row's
 * inspection_item_num_tv text is non-empty.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.AnalyzeCaseDetailsActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.AnalyzeCaseListActivity;

class InspectionItemClickListener implements AdapterView.OnItemClickListener {

	final AnalyzeCaseListHandler handler;

	InspectionItemClickListener(AnalyzeCaseListHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Rows whose text here is empty are ignored, so no details screen opens for them.
		CharSequence item = ((TextView) view.findViewById(R.id.inspection_item_num_tv)).getText();
		if (!StringUtils.isEmpty(item)) {
			Intent intent = new Intent(handler.activity, AnalyzeCaseDetailsActivity.class);
			// The item name is read from the tapped row's view rather than from the adapter's
			// data. The name and diseaseCourseId extras are carried over from the list activity.
			intent.putExtra("inspectionItemName",
					((TextView) view.findViewById(R.id.inspection_item_tv)).getText().toString());
			intent.putExtra("name", AnalyzeCaseListActivity.getCourseName(handler.activity));
			intent.putExtra("diseaseCourseId", AnalyzeCaseListActivity.getDiseaseCourseId(handler.activity));
			handler.activity.startActivity(intent);
		}
	}
}
