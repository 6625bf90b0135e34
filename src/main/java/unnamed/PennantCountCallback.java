/*
 * Reads the pennants field from a reply and stores it on the clinic activity as text, then labels
 * the pennant button with it, e.g. "锦旗数 5".
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.PersonClinicActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PennantCountCallback extends ApiClient.DefaultRequestListener{

	final PersonClinicActivity activity;
	
	public PennantCountCallback(PersonClinicActivity activity){
		super();
		this.activity=activity;
	}
	
	@Override
	public void parseJsonData(String json) throws JSONException {
		
		JSONObject jsonObject = new JSONObject(json);
		activity.setPennantsNum(jsonObject.optString("pennants"));
		
		// A missing field gives an empty string through optString, so the button keeps its
		// previous text.
		if (!StringUtils.isEmpty(activity.getPennantsNum())) {
			activity.getPennantsButton().setText("锦旗数 " + activity.getPennantsNum());
		}
	
	}

}
