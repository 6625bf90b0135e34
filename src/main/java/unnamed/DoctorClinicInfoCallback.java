/*
 * Loads a doctor's clinic information. On an "OK" message, parseJsonData reads result.doctor into
 * the activity, copies the friend status when an add-friend button exists, overwrites the doctor's
 * id with the activity's id and parses result.markdatas into the activity's tag list. processData
 * then requests praises, shows the doctor, and shows or hides the tag area.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorClinicInfoCallback extends ApiClient.JsonResponseHandler {
	final DoctorClinicInformationActivity activity;
	String message;
	JSONObject resultObject;
	
	public DoctorClinicInfoCallback(DoctorClinicInformationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onFailure(Throwable error, String content) {
		return super.onFailure(error, content);
	}
	
	@Override
	public void parseJsonData(String jsonData) throws JSONException {
		JSONObject object = new JSONObject(jsonData);
		message = object.getString("message");
		if ("OK".equalsIgnoreCase(message)) {
			resultObject = object.getJSONObject("result");
			activity.setDoctor(
					GsonUtils.createDefaultGson().fromJson(resultObject.getString("doctor"),DoctorEx.class));
			if (activity.getAddFriendButton() != null) {
				activity.setFriendStatus(resultObject.getString("addStatus"));
			}
			// A missing doctor leaves parseJsonData the same way malformed JSON would, and this
			// also keeps the id and tag steps from running on null.
			if (activity.getDoctor() == null) {
				throw new JSONException("");
			}
			activity.getDoctor().setId(activity.getDoctorId());
			activity.setMarks(GsonUtils.createDefaultGson().fromJson(resultObject.optString("markdatas"),
					new MarkDataListType(this).getType()));
		}
	}
	
	@Override
	public void processData(String jsonData) {
		activity.setAutoLoad(false);
		if (activity.getDoctor() != null) {
			activity.requestPraisesOf(activity.getDoctor());
			activity.showDoctor(activity.getDoctor());
		}
		// The tag area is shown only when at least one mark was parsed; a null or empty list hides
		// it.
		if (activity.getMarks() != null && activity.getMarks().size() > 0) {
			activity.getTagLayout().setVisibility(View.VISIBLE);
			activity.renderTags(
					activity.getTagContentLayout(), 
					activity.getMarks(), 
					activity.isExpanded(), 
					activity.getMoreImage());
		} else {
			activity.getTagLayout().setVisibility(View.GONE);
		}
	}
}
