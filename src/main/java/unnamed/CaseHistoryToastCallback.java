/*
 * Shows the reply's result text as a toast when message is ok, compared without case; any other
 * message shows nothing. processData does no work, so all handling happens while parsing.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChoseCaseToSendActivity;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseHistoryToastCallback extends ApiClient.DefaultRequestListener {
  final ChoseCaseToSendActivity activity;
    public CaseHistoryToastCallback(ChoseCaseToSendActivity activity) {
	  this.activity=activity;
    }
    JsonObject json;
    @Override
    public boolean onFailure(Throwable e, String data) {
        return super.onFailure(e, data);
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
    
        JSONObject response = new JSONObject(data);
        // getString throws JSONException when message is missing, and also when result is missing
        // after an ok.
        if (response.getString("message").equalsIgnoreCase("ok")) {
         activity.showToast(response.getString("result"));
        }
        
    }

    @Override
    public void processData(String data) {
}
}
