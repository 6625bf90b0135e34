/*
 * Handles the server reply to a phone invitation for one list row. On an "OK" message, processData
 * marks that row's contact as invited ("6") and restyles the tapped button to match
 * updateAddButton's invited state. It also saves the phone number, local name, status and a
 * timestamp to the local chat store. parseJsonData shows the server's message content as a toast
 * when the message is not OK.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbPhoneContact;
import com.cyvodex.ruyi.model.ex.PhoneContact;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

class InvitationCallback extends ApiClient.JsonResponseHandler {
	final ContactListAdapter adapter;
	final Context context;
	final int position;
	final Button button;
	final PhoneContact contact;

	InvitationCallback(ContactListAdapter adapter, Context context, int position, Button button, PhoneContact contact) {
		this.adapter = adapter;
		this.context = context;
		this.position = position;
		this.button = button;
		this.contact = contact;
	}

	@Override
	public void parseJsonData(String data) throws JSONException {
		JSONObject resultData = new JSONObject(data);
		String message = resultData.optString("message");
		// The comparison ignores case, so "ok" also counts as success; a missing message reads as
		// "", so any non-empty content is toasted.
		if (!"OK".equalsIgnoreCase(message) && !TextUtils.isEmpty(resultData.optString("messageContent"))) {
			try {
				// Exceptions from showing the toast are caught and ignored, so a display problem
				// does not break response handling.
				Toast.makeText(context, resultData.optString("messageContent"), Toast.LENGTH_SHORT).show();
			} catch (Exception ex) {
			}
		}
	}

	@Override
	public void processData(String data) {
		try {
			JSONObject result = new JSONObject(data);
			String message = result.optString("message");
			if ("OK".equalsIgnoreCase(message)) {
				Toast.makeText(adapter.activity, "邀请成功", Toast.LENGTH_LONG).show();
				// Updating the model keeps the invited state when updateAddButton rebinds the row;
				// the direct restyle below shows it at once without a rebind.
				adapter.contacts.get(position).setAddStatus("6");
				button.setText("已邀请");
				button.setTextColor(adapter.activity.getResources().getColor(R.color.text_color_797979));
				button.setBackgroundResource(R.color.white);

				// save to cache
				TbPhoneContact cacheContact = new TbPhoneContact();
				cacheContact.setPhoneNumber(contact.getPhoneNumber());
				// The time is stored as a formatted string that includes the zone offset.
				cacheContact.setDateTime(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss Z"));
				cacheContact.setAddStatus("6");
				cacheContact.setLocalName(contact.getLocalName());
				ChatDao.savePhoneContact(cacheContact);
			}
		} catch (JSONException e) {
			// A malformed reply is only logged; the row keeps its previous status.
			e.printStackTrace();
		}

	}
}
