/*
 * Opens the case-history detail screen for the tapped row of the activity's case list, passing the
 * case id and user id as String extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.account.MyCaseCollectionActivity;
import com.cyvodex.ruyi.model.ex.CaseHistoryEx;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CaseHistoryBasicInfoActivity;

public class CaseCollectionItemClickListener implements AdapterView.OnItemClickListener {

	final MyCaseCollectionActivity activity;

	public CaseCollectionItemClickListener(MyCaseCollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// List positions are shifted by one against the case list: position 3 maps to case index
		// 2. Position 0, and any position past the list's end, is ignored.
		if (position < 1 || position - 1 >= MyCaseCollectionActivity.getCaseList(activity).size()) {
			return;
		}
		CaseHistoryEx caseHistory = MyCaseCollectionActivity.getCaseList(activity).get(position - 1);

		activity.startActivity(new Intent(activity, CaseHistoryBasicInfoActivity.class)
			.putExtra("caseHistoryId", String.valueOf(caseHistory.getId()))
			.putExtra("userId", String.valueOf(caseHistory.getUserId())));
	}

}
