package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A parsed JSON array. Its items are Strings, Numbers, Booleans, nested JsonArrays and
 * JsonFieldMaps; a JSON null gives null.
 */
public final class JsonArray {
	private final JSONArray array;

	public JsonArray(String json) {
		try {
			this.array = new JSONArray(json);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	JsonArray(JSONArray array) {
		this.array = array;
	}

	public int size() {
		return array.length();
	}

	public int length() {
		return array.length();
	}

	public Object get(int index) {
		return wrap(array.opt(index));
	}

	/** Nested objects and arrays become JsonFieldMap and JsonArray; JSON null becomes null. */
	static Object wrap(Object value) {
		if (value == null || value == JSONObject.NULL) {
			return null;
		}
		if (value instanceof JSONObject) {
			return new JsonFieldMap((JSONObject) value);
		}
		if (value instanceof JSONArray) {
			return new JsonArray((JSONArray) value);
		}
		return value;
	}
}
