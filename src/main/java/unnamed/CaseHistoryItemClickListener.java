/*
 * Routes a diagnosis tap in the basic-info course list to one of two screens, chosen by the event
 * string the adapter passes.
 */
package unnamed;

import android.content.Intent;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.AnalyzeCaseListActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CaseHistoryBasicInfoActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CaseHistoryCourseDetailsActivity;

class CaseHistoryItemClickListener implements BasicInfoDiseaseCourseAdapter.DiagnosisClickListener {

	final CaseHistoryBasicInfoHandler handler;

	CaseHistoryItemClickListener(CaseHistoryBasicInfoHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onDiagnosisClick(String event, String diseaseCourseId, int position) {
		// Event "1" opens AnalyzeCaseListActivity. In this branch ocrId is always "num1", and the
		// name comes from the name view's current text.
		if ("1".equalsIgnoreCase(event)) {
			handler.activity.startActivity(new Intent(handler.activity, AnalyzeCaseListActivity.class)
					.putExtra("ocrId", "num" + event).putExtra("diseaseCourseId", diseaseCourseId)
					.putExtra("name", CaseHistoryBasicInfoActivity.getNameView(handler.activity).getText().toString()));
		} else {
			// Any other event opens CaseHistoryCourseDetailsActivity. position indexes the
			// activity's stored course items, so it must lie within that list.
			handler.activity.startActivity(new Intent(handler.activity, CaseHistoryCourseDetailsActivity.class)
					.putExtra("mImg_type", event)
					.putExtra("diseaseCourseId", diseaseCourseId)
					.putExtra("type",
							CaseHistoryBasicInfoActivity.getDiseaseCourseItems(handler.activity).get(position)
									.getDiagnosisType())
					.putExtra("date",
							CaseHistoryBasicInfoActivity.getDiseaseCourseItems(handler.activity).get(position)
									.getDate()));
		}
	}
}
