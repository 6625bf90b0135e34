package unnamed;

import org.json.JSONObject;

/**
 * Answer of a contact status query: the JSON body, or null when the server gave no content.
 */
public class ContactStatusResponse {
	public JSONObject json;

	public ContactStatusResponse(JSONObject json) {
		this.json = json;
	}
}
