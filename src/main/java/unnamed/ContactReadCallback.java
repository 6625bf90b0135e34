/*
 * Handles the read-state update response. On OK, parseJsonData copies result.lastReadTime onto the
 * contact passed in by ContactActions.updateTopic and saves it. processData does nothing.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;

import org.json.JSONException;
import org.json.JSONObject;

class ContactReadCallback extends ApiClient.JsonResponseHandler {

	final ContactActions owner;
	private final TbContact contact;

	ContactReadCallback(ContactActions contactActions, TbContact contact) {
		this.owner = contactActions;
		this.contact = contact;
	}

	@Override
	public void parseJsonData(String content) throws JSONException {
		JSONObject obj = new JSONObject(content);
		String status = obj.optString("message");
		if ("OK".equalsIgnoreCase(status)) {
			try {
				// A missing result gives null here. The failing call is caught below and leaves
				// the contact unsaved.
				JSONObject jResult = obj.optJSONObject("result");
				contact.setLastReadTime(jResult.optString("lastReadTime"));
				ChatDao.saveContactIfNewer(contact);
			} catch (Exception x) {
				x.printStackTrace();
			}
		}
	}

	@Override
	public void processData(String content) {

	}
}
