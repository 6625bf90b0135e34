/*
 * Opens PraiseChartActivity for a tapped reply in the disease index list, passing that reply's
 * payrecordId as a string extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.PraiseChartActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.DiseaseIndexActivity;

public class PraiseChartClickListener implements AdapterView.OnItemClickListener {

	final DiseaseIndexActivity activity;

	public PraiseChartClickListener(DiseaseIndexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(DiseaseIndexActivity.getContext(this.activity), PraiseChartActivity.class);
		// The position is reduced by one before the replies are indexed, so position 1 opens
		// replies index 0 and position 0 has no matching reply. getPayrecordId() must be non-null
		// for toString().
		intent.putExtra("payrecordId", DiseaseIndexActivity.getSearchResult(this.activity).replies.get(position - 1).getPayrecordId().toString());
		this.activity.startActivity(intent);
	}

}
