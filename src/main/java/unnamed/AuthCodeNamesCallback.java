/*
 * Parses a JSON reply into five CodeName lists stored on the authentication activity, one per
 * top-level key, then turns the titles list into a wheel popup. processData reads the titles list
 * that parseJsonData sets through setCodeNames, so it needs that parse to have run first.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.ui.activity.account.AuthenticationActivity;
import com.cyvodex.ruyi.model.CodeName;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthCodeNamesCallback extends ApiClient.JsonResponseHandler {
	final AuthenticationActivity activity;

	public AuthCodeNamesCallback(AuthenticationActivity authenticationActivity) {
		activity = authenticationActivity;
	}

	@Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject object = new JSONObject(data);
        Gson gson = GsonUtils.createDefaultGson();
        if(!TextUtils.isEmpty(data)) {
            // Each key's value is read as a string with optString and deserialized by Gson through
            // its own type token, giving a List of CodeName.
            AuthenticationActivity.setSections(activity, gson.<List<CodeName>>fromJson(object.optString("科室"), new DepartmentTypeToken(this).getType()));
            AuthenticationActivity.setSurgerySections(activity, gson.<List<CodeName>>fromJson(object.optString("外科"),new SurgeryTypeToken( this).getType()));
            AuthenticationActivity.setNeiSections(activity, gson.<List<CodeName>>fromJson(object.optString("内科"),new InternalMedicineTypeToken( this).getType()));
            AuthenticationActivity.setTumorSurgerySections(activity, gson.<List<CodeName>>fromJson(object.optString("肿瘤外科"),new TumorSurgeryTypeToken( this).getType()));
            AuthenticationActivity.setCodeNames(activity, gson.<List<CodeName>>fromJson(object.optString("职称"), new TitleTypeToken( this).getType()));
        }
    }

    @Override
    public void processData(String data) {
        if(!TextUtils.isEmpty(data)) {
            // The array holds only display names, in titles-list order, so popup index i matches
            // entry i of that list.
            String[] list = new String[AuthenticationActivity.getCodeNames(activity).size()];
            for(int i = 0; i < AuthenticationActivity.getCodeNames(activity).size(); i++) {
                list[i] = AuthenticationActivity.getCodeNames(activity).get(i).getName();
            }
            AuthenticationActivity.setTitlePopup(activity, new WheelPopupWindow(activity, list));
        }
    }
}
