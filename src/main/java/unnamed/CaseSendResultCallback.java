/*
 * Handles the reply to sending the selected case. The reply's message field is itself a JSON
 * string that holds a serialized reply and a sentStatus. When the status equals the literal code,
 * the reply and the selected case's id and name go back to the caller as RESULT_OK. Any exception
 * while reading the nested JSON sets RESULT_CANCELED instead. Once the outer JSON parses, the
 * activity finishes whatever the outcome.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChoseCaseToSendActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseSendResultCallback extends ApiClient.DefaultRequestListener {
  final ChoseCaseToSendActivity activity;
    public CaseSendResultCallback(ChoseCaseToSendActivity activity) {
	  this.activity=activity;
    }

    @Override
    public boolean onFailure(Throwable e, String data) {
        return super.onFailure(e, data);
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        String message = json.optString("message");
        Intent intent = new Intent();
        
        try {
			JSONObject jsonObject = new JSONObject(message);
			TbReply reply = GsonUtils.createDefaultGson().fromJson(
					jsonObject.optString("reply"), TbReply.class);
			reply.setSentStatus(jsonObject.optString("sentStatus"));

			// getString throws when sentStatus is absent, which lands in the catch and cancels. A
			// status that parses but does not match sets no result here.
			String status = jsonObject.getString("sentStatus");

			if (status.equalsIgnoreCase("MIOJKKL")) {
				Bundle bundle = new Bundle();
				bundle.putSerializable("reply", reply);
				intent.putExtra("caseHistoryId",String.valueOf(ChoseCaseToSendActivity.getSelectedCase(activity).getId()));
				intent.putExtra("name",ChoseCaseToSendActivity.getSelectedCase(activity).getName());
				intent.putExtras(bundle);
				activity.setResult(Activity.RESULT_OK, intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
			activity.setResult(Activity.RESULT_CANCELED, intent);
		}
        activity.finish();
    }

    @Override
    public void processData(String data) {

    }
}
