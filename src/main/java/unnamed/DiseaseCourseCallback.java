/*
 * Loads one disease course and its images into DiseaseCourseActivity. parseJsonData decodes
 * diseaseCourse as a DiseaseCourse and diseaseImageList as a DiseaseImage list. processData fills
 * the date and description views, marks the visit-type icons and hands the images to the
 * activity's image adapter. Either part may be absent, and each is applied only when it was
 * decoded.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.DiseaseCourse;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.DiseaseCourseActivity;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DiseaseCourseCallback extends ApiClient.DefaultRequestListener {

	final DiseaseCourseActivity activity;
	
	public DiseaseCourseCallback(DiseaseCourseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void parseJsonData(String json) throws JSONException {
		JSONObject data = new JSONObject(json);
		Gson gson = GsonUtils.createDefaultGson();
		DiseaseCourseActivity.setCourse(this.activity, gson.fromJson(data.optString("diseaseCourse"), DiseaseCourse.class));
		DiseaseCourseActivity.setImages(this.activity, gson.fromJson(data.optString("diseaseImageList"), new DiseaseImageListType().getType()));
	}

	@Override
	public void processData(String json) {
		if(DiseaseCourseActivity.getCourse(this.activity) != null) {
			// The date shown is the course's initial time, formatted by DateUtils.formatDate.
			DiseaseCourseActivity.getCreateDateView(this.activity).setText(DateUtils.formatDate(DiseaseCourseActivity.getCourse(this.activity).getInitialTime()));
			DiseaseCourseActivity.getDescriptionView(this.activity).setText(DiseaseCourseActivity.getCourse(this.activity).getDescription());
			//设置就诊类型的UI
			if ("1".equals(DiseaseCourseActivity.getCourse(this.activity).getDiagnosisType())) {
				// Type "1" selects the outpatient icon and "2" below selects the revisit icon; any
				// other value leaves both backgrounds as they were.
				DiseaseCourseActivity.getOutpatientIcon(this.activity).setBackgroundResource(
						R.drawable.type_selected);
				DiseaseCourseActivity.getRevisitIcon(this.activity).setBackgroundResource(
						R.drawable.type_noselected);
			} else if("2".equals(DiseaseCourseActivity.getCourse(this.activity).getDiagnosisType())) {
				DiseaseCourseActivity.getOutpatientIcon(this.activity).setBackgroundResource(
						R.drawable.type_noselected);
				DiseaseCourseActivity.getRevisitIcon(this.activity).setBackgroundResource(
						R.drawable.type_selected);
			}
		}
		if(DiseaseCourseActivity.getImages(this.activity) != null) {
			// Images are appended to what the adapter already holds, then refresh redraws the
			// grid.
			DiseaseCourseActivity.getImageAdapter(this.activity).appendImages(DiseaseCourseActivity.getImages(this.activity));
			DiseaseCourseActivity.getImageAdapter(this.activity).refresh();
		}
	}

}
