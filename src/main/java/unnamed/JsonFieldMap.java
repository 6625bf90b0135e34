package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A parsed JSON object, read field by field. Field values are given as JsonArray.get gives items.
 */
public final class JsonFieldMap {
	private final JSONObject object;

	public JsonFieldMap(String json) {
		try {
			this.object = new JSONObject(json);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	JsonFieldMap(JSONObject object) {
		this.object = object;
	}

	public boolean containsField(String name) {
		return object.has(name);
	}

	public Object getField(String name) {
		return JsonArray.wrap(object.opt(name));
	}
}
