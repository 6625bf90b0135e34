/*
 * Loads a contact list through an ApiClient request listener. parseJsonData reads the reply and,
 * only when its message is "OK", uses Gson to turn result.contacts into a List<TbContact> kept in
 * a field. processData then hands that field to the callback. A null json or a message other than
 * "OK" stores nothing, so the callback gets whatever the field already held, null at first.
 */
package unnamed;

import android.content.Context;

import com.cyvodex.ruyi.doctor.domain.TbContact;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactListRequest extends ApiClient.DefaultRequestListener {
	private Context context;
	private List<TbContact> contacts;
	private ContactsCallback callback;
	public interface ContactsCallback{
		void onContactsLoaded(List<TbContact> contacts);
	}
	public ContactListRequest(Context context,ContactsCallback callback){
		this.context = context;
		this.callback = callback;
	}
	
	@Override
	public void parseJsonData(String json) throws JSONException {
		if (json == null)
			return;
		JSONObject response = new JSONObject(json);
		String message = response.optString("message");
		// A missing result object makes getJSONObject throw JSONException; a missing contacts key
		// gives Gson an empty string.
		if("OK".equals(message)){
			JSONObject result = response.getJSONObject("result");
			// The TypeToken subclass keeps the generic type List<TbContact>, so Gson builds
			// TbContact elements instead of plain maps.
			contacts = GsonUtils.createDefaultGson().fromJson(result.optString("contacts"), new ContactListTypeToken(this).getType());
		}
	}
	@Override
	public void processData(String data) {
		if (callback != null) {
			callback.onContactsLoaded(contacts);
		}
	}
}
