/*
 * Handles a row tap in the basic-info course list. Rows whose diagnosis type is "3" open
 * PraiseChartActivity read-only, using the pay record id or else the topic id. Other rows open
 * DiseaseCourseActivity for that course. Both ids come from the activity's stored course items at
 * the tapped position.
 */
package unnamed;

import android.content.Intent;

import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.PraiseChartActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CaseHistoryBasicInfoActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.DiseaseCourseActivity;

class DiseaseCoursePraiseListener implements BasicInfoDiseaseCourseAdapter.CourseItemListener {

	final CaseHistoryBasicInfoHandler handler;

	DiseaseCoursePraiseListener(CaseHistoryBasicInfoHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onItemClick(int position) {
		// A null pay record id is read as 0, and 0 later means no id.
		long payRecoreId = 0;
		if (CaseHistoryBasicInfoActivity.getDiseaseCourseItems(handler.activity).get(position).getPayrecordId() == null) {
			payRecoreId = 0;
		} else {
			payRecoreId = CaseHistoryBasicInfoActivity.getDiseaseCourseItems(handler.activity).get(position)
					.getPayrecordId();
		}
		long topicId = 0;
		if (CaseHistoryBasicInfoActivity.getDiseaseCourseItems(handler.activity).get(position).getTopicId() == null) {
			topicId = 0;
		} else {
			topicId = CaseHistoryBasicInfoActivity.getDiseaseCourseItems(handler.activity).get(position).getTopicId();
		}
		Intent intent = new Intent(handler.activity, PraiseChartActivity.class);
		intent.putExtra("unchat", "unchat");
		if ("3".equals(CaseHistoryBasicInfoActivity.getDiseaseCourseItems(handler.activity).get(position)
				.getDiagnosisType())) {
			// The pay record id takes priority over the topic id. With payrecordId null and
			// topicId 12, payRecoreId is 0, so the topic branch sends "12". With both ids 0, only
			// a toast is shown.
			if (payRecoreId != 0) {
				// getPayrecordId is read again here; it is non-null because payRecoreId is not 0.
				intent.putExtra("payrecordId", String.valueOf(CaseHistoryBasicInfoActivity.getDiseaseCourseItems(
						handler.activity).get(position).getPayrecordId()));
				intent.putExtra("readOnly", true);
				handler.activity.startActivity(intent);
			} else if (topicId != 0) {
				intent.putExtra("topicId", String.valueOf(topicId));
				intent.putExtra("readOnly", true);
				handler.activity.startActivity(intent);
			} else {
				handler.activity.showToast("网络连接错误，请稍后再试");
			}

		} else {
			Intent intentic = new Intent(handler.activity, DiseaseCourseActivity.class);
			intentic.putExtra(
					"diseaseCourseId",
					String.valueOf(CaseHistoryBasicInfoActivity.getDiseaseCourseItems(handler.activity).get(position)
							.getDiseaseCourseId()));
			// titleName needs a stored case history, because getName is called on it directly.
			intentic.putExtra("titleName", CaseHistoryBasicInfoActivity.getCaseHistory(handler.activity).getName());
			handler.activity.startActivity(intentic);
		}
	}

	/**
	 * Long presses are ignored.
	 */
	@Override
	public void onItemLongClick(int position) {
	}

}
