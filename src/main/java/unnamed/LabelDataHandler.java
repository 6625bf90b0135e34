/*
 * Handles the label page's server response. A message starting with "ERR" is shown as a toast from
 * messageContent. Otherwise the result object is read: hot labels are added unchecked to the
 * checked-marks list, the user's own labels are added checked to the selected marks, fromRegister
 * is set, and marks are fetched for the returned section id.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;
import com.cyvodex.ruyi.model.ex.MarkData;
import com.cyvodex.ruyi.model.ex.MarkDataEx;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// 标签数据请求处理器
public class LabelDataHandler extends ApiClient.DefaultRequestListener {

    final SelectLabelActivity activity;

     public LabelDataHandler(SelectLabelActivity activity) {
         this.activity = activity;
     }

	 @Override
	 public void processData(String data) {
		 try {
			 JSONObject jo = new JSONObject(data);
			 // optString returns "" for a missing message, so a response without one takes the
			 // success path.
			 if (jo.optString("message").startsWith("ERR")) {
				 String message = jo.optString("messageContent");
				 activity.showToast(message);
			 } else {
				 // A missing result throws JSONException. The outer catch then skips everything
				 // below, including the fetch.
				 jo = jo.getJSONObject("result");
				 String markSectionId = jo.optString("markSectionId");
				 try {
					 // If parsing or copying throws, the rest of the copying is skipped and the
					 // error is logged; the flag update and fetch below still run.
					 List<MarkData> myLabels = GsonUtils.createDefaultGson().fromJson(jo.optString("myData"), new MyMarkListType(this).getType());
					 List<MarkData> hotLabels = GsonUtils.createDefaultGson().fromJson(jo.optString("hotData"), new HotMarkListType(this).getType());
					 if (hotLabels != null && hotLabels.size() > 0) {
						 for (MarkData mark : hotLabels) {
							 MarkDataEx labelData = new MarkDataEx();
							 labelData.setName(mark.getName());
							 labelData.setType(mark.getType());
							 // A hot mark with a null id is added without an id instead of
							 // failing.
							 if (mark.getId() != null) {
								 labelData.setId(mark.getId().intValue());
							 }
							 labelData.setChecked(false);
							 SelectLabelActivity.getCheckedMarks(activity).add(labelData);
						 }
					 }
					 if (myLabels != null && myLabels.size() > 0) {
						 SelectLabelActivity.getTitleText(activity).setText("我的标签");
						 for (MarkData mark : myLabels) {
							 MarkDataEx labelData = new MarkDataEx();
							 labelData.setName(mark.getName());
							 // Type "4" labels are copied without an id. Every other type must
							 // have a non-null id here.
							 if (!"4".equals(mark.getType())) {
								 labelData.setId(mark.getId().intValue());
							 }
							 labelData.setType(mark.getType());
							 labelData.setChecked(true);
                             SelectLabelActivity.getSelectedMarks(activity).add(labelData);
						 }
					 }
				 } catch (Exception e) {
					 e.printStackTrace();
				 }
				 // This call and the fetch below run even when label parsing failed. The fetch
				 // passes 1 as its last argument, as LabelDepartmentSelectedListener does for a
				 // section id.
				 SelectLabelActivity.setFromRegister(activity, true);
				 SelectLabelActivity.fetchMarks(activity,markSectionId,  null, 1);
			 }
		 } catch (JSONException e) {
			 e.printStackTrace();
		 }
	 }

    /**
     * No failure handling here beyond returning false.
     */
    @Override
    public boolean onFailure(Throwable error, String content) {
        return false;
    }
}
