/*
 * Loads the exam sub-list for CheckSubListActivity and merges it with the exams already selected
 * there. parseJsonData decodes the array into the activity's exam list and copies each previously
 * selected exam's unit onto the new exam with the same id. It then adds every exam whose unit is
 * "1" to the selection. processData shows the exams through an ExamSubListAdapter.
 */
package unnamed;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CheckSubListActivity;
import com.google.gson.Gson;

import org.json.JSONException;

public class CheckSubListCallback extends ApiClient.DefaultRequestListener {

	final CheckSubListActivity activity;
	
	public CheckSubListCallback(CheckSubListActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Size of the selection before merging, so exams added during the loop are not compared again.
	 */
	int examCount = 0;
	
	@Override
	public void parseJsonData(String json) throws JSONException {
		Gson gson = GsonUtils.createDefaultGson();
		CheckSubListActivity.setExams(this.activity, gson.fromJson(json, new ExamListType().getType()));
		if(CheckSubListActivity.getExams(this.activity) != null){
			examCount = CheckSubListActivity.getSelectedExams(this.activity).size();
			for (int i = 0; i < CheckSubListActivity.getExams(this.activity).size(); i++) {
				if(CheckSubListActivity.getSelectedExams(this.activity).size() > 0){
					for (int j = 0; j < examCount; j++) {
						// Example: if the selection holds an exam with id 7 and unit "1", the
						// freshly loaded exam with id 7 takes unit "1" and so counts as selected
						// below.
						if(CheckSubListActivity.getExams(this.activity).get(i).getId() == CheckSubListActivity.getSelectedExams(this.activity).get(j).getId()){
							CheckSubListActivity.getExams(this.activity).get(i).setUnit(CheckSubListActivity.getSelectedExams(this.activity).get(j).getUnit());
						}
					}
				}
				
				if("1".equals(CheckSubListActivity.getExams(this.activity).get(i).getUnit())){
					// The contains check keeps an exam that is already selected from being added
					// twice.
					if(!CheckSubListActivity.getSelectedExams(this.activity).contains(CheckSubListActivity.getExams(this.activity).get(i))){
						CheckSubListActivity.getSelectedExams(this.activity).add(CheckSubListActivity.getExams(this.activity).get(i));
					}
				}
			}
		}
	}

	@Override
	public void processData(String json) {
		// Without a decoded list, the previous adapter stays in place.
		if(CheckSubListActivity.getExams(this.activity) != null){
			CheckSubListActivity.setSubAdapter(this.activity, this.activity.new ExamSubListAdapter(this.activity, CheckSubListActivity.getExams(this.activity)));
			CheckSubListActivity.getSubListView(this.activity).setAdapter(CheckSubListActivity.getSubAdapter(this.activity));
			CheckSubListActivity.getSubAdapter(this.activity).notifyDataSetChanged();
		}
	}

}
