/*
 * Fills a case history's basic-info screen from one response. parseJsonData checks the message
 * field, then stores the CaseHistory and its disease-course items in the activity and sets the
 * favourite state and its button title. processData then writes the case fields into the views. It
 * also binds the course list, with two click listeners that hold this handler. A message equal to
 * ERR1 or ERR closes the screen before any data is stored.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.model.CaseHistory;
import com.cyvodex.ruyi.model.ex.DiseaseCourseItem;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CaseHistoryBasicInfoActivity;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseHistoryBasicInfoHandler extends ApiClient.DefaultRequestListener {

	final CaseHistoryBasicInfoActivity activity;

	public CaseHistoryBasicInfoHandler(CaseHistoryBasicInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(final String jsonData) throws JSONException {
		JSONObject result = new JSONObject(jsonData);
		final Gson gson = GsonUtils.createDefaultGson();
		// A missing message key makes getString throw JSONException. That exception is caught and
		// printed so parsing goes on, and any other message value also falls through.
		try {
			String errMessage = result.getString("message");
			if (errMessage.equalsIgnoreCase("ERR1") || errMessage.equalsIgnoreCase("ERR")) {
				activity.showToast("该用户尚未创建病历夹");
				// The return after finish keeps the closing screen from storing any fields.
				activity.finish();
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		CaseHistoryBasicInfoActivity.setCaseHistory(activity,
				gson.fromJson(result.optString("caseHistory"), CaseHistory.class));
		CaseHistoryBasicInfoActivity.setDiseaseCourseItems(
				activity,
				gson.<List<DiseaseCourseItem>> fromJson(result.optString("diseaseCourseItems"),
						new DiseaseCourseItemListTypeToken(this).getType()));
		// favoriteStatus is read with getString, so a missing key throws JSONException out of this
		// method after the case data is stored. Only the value "0" means not favorited; any other
		// value means favorited.
		if (result.getString("favoriteStatus").equalsIgnoreCase("0")) {
			CaseHistoryBasicInfoActivity.setFavorited(activity, false);
			activity.setRightButtonTitle("收藏");
		} else {
			CaseHistoryBasicInfoActivity.setFavorited(activity, true);
			activity.setRightButtonTitle("取消收藏");
		}
	}

	@Override
	public void processData(String data) {
		// A null case history hides the analyze button and leaves the field views unchanged.
		if (CaseHistoryBasicInfoActivity.getCaseHistory(activity) != null) {
			// An empty name gets a fixed title; otherwise the title is the name followed by a
			// fixed suffix.
			if (StringUtils.isEmpty(CaseHistoryBasicInfoActivity.getCaseHistory(activity).getName())) {
				activity.setTitle("匿名的病历");
			} else {
				activity.setTitle(CaseHistoryBasicInfoActivity.getCaseHistory(activity).getName() + "的病历");
			}

			CaseHistoryBasicInfoActivity.getAnalyzeButton(activity).setVisibility(View.VISIBLE);
			// The numeric user id is stored in the activity as a string.
			CaseHistoryBasicInfoActivity.setUserId(activity,
					String.valueOf(CaseHistoryBasicInfoActivity.getCaseHistory(activity).getUserId()));
			CaseHistoryBasicInfoActivity.getNameView(activity).setText(
					CaseHistoryBasicInfoActivity.getCaseHistory(activity).getName());
			CaseHistoryBasicInfoActivity.getGenderView(activity).setText(
					CaseHistoryBasicInfoActivity.getCaseHistory(activity).getGender());
			CaseHistoryBasicInfoActivity.getBirthDateView(activity).setText(
					DateUtils.format(CaseHistoryBasicInfoActivity.getCaseHistory(activity).getBirthday()));
			CaseHistoryBasicInfoActivity.getConditionView(activity).setText(
					CaseHistoryBasicInfoActivity.getCaseHistory(activity).getDescription());
			CaseHistoryBasicInfoActivity.getDiagnosisView(activity).setText(
					CaseHistoryBasicInfoActivity.getCaseHistory(activity).getResult());
		} else {
			CaseHistoryBasicInfoActivity.getAnalyzeButton(activity).setVisibility(View.GONE);
		}
		// The adapter is rebuilt on every call. Both listeners are set before
		// notifyDataSetChanged, so rows drawn afterwards have them.
		if (CaseHistoryBasicInfoActivity.getDiseaseCourseItems(activity) != null) {
			CaseHistoryBasicInfoActivity
					.setCourseAdapter(activity, new BasicInfoDiseaseCourseAdapter(activity, CaseHistoryBasicInfoActivity
							.getDiseaseCourseItems(activity)));
			CaseHistoryBasicInfoActivity.getCourseList(activity).setAdapter(
					CaseHistoryBasicInfoActivity.getCourseAdapter(activity));
			CaseHistoryBasicInfoActivity.getCourseAdapter(activity).setDiagnosisListener(new CaseHistoryItemClickListener(this));
			CaseHistoryBasicInfoActivity.getCourseAdapter(activity).setItemListener(new DiseaseCoursePraiseListener(this));
			CaseHistoryBasicInfoActivity.getCourseAdapter(activity).notifyDataSetChanged();
		}
	}

}
