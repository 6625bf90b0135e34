package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One posted action: its form fields, and the store operations that the action table builds its
 * answers from. Plain fields select records (a field filters only the records that hold it);
 * fields that carry JSON (contactGroupJson, doctorJson, ...) make up the record that is saved.
 */
final class Call {

	/** Fields that describe the caller or the paging, never a record. */
	static final Set<String> NOT_FIELDS = Set.of("loginName", "password", "appUserId", "appChannelId",
			"os", "brand", "model", "nonce", "cId", "imei", "umengChannelId", "pageNum", "pageSize",
			"pageNumDetail", "pageSizeDetail", "pageNumApply", "pageSizeApply", "key", "keyword", "keyWord", "searchKey");
	/**
	 * Fields the app posts beside loginName with every signed-in request (ApiClient.addAuthParams: its
	 * stored description and its version): there they describe the caller, else (a plain form) a record.
	 */
	static final Set<String> SIGN_IN_FIELDS = Set.of("description", "version");
	/** Fields holding text to look for in any value of a record. */
	static final String[] SEARCH_FIELDS = {"key", "keyword", "keyWord", "searchKey"};

	final String action;
	final Map<String, String> params;
	final Store store;
	/** The server's own address as the caller reached it, e.g. http://127.0.0.1:8080/ */
	String base = "";

	Call(String action, Map<String, String> params, Store store) {
		this.action = action;
		this.params = params;
		this.store = store;
	}

	/** Whether a posted field describes the caller or the paging rather than a record. */
	boolean notField(String name) {
		return NOT_FIELDS.contains(name) || SIGN_IN_FIELDS.contains(name) && params.containsKey("loginName");
	}

	String p(String name) {
		String v = params.get(name);
		return v == null ? "" : v;
	}

	/** A stored file path (e.g. guides/81.pdf) as the address the caller downloads it from. */
	String fileUrl(String path) {
		return path.isEmpty() || path.startsWith("http") ? path : base + "file/" + path;
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z").format(new Date());
	}

	private static boolean isJson(String value) {
		String v = value.trim();
		return v.startsWith("{") || v.startsWith("[");
	}

	/** The posted JSON field parsed, or null when the field is absent or not JSON. */
	JsonElement json(String name) {
		String v = params.get(name);
		if (v == null || !isJson(v)) {
			return null;
		}
		try {
			return JsonParser.parseString(v);
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** The posted JSON object field, or otherwise when the field is absent or not a JSON object. */
	JsonObject object(String name, JsonObject otherwise) {
		JsonElement v = json(name);
		return v != null && v.isJsonObject() ? v.getAsJsonObject() : otherwise;
	}

	/** The record the request describes: its JSON objects merged, then its plain fields. */
	JsonObject body() {
		JsonObject record = new JsonObject();
		for (Map.Entry<String, String> e : params.entrySet()) {
			JsonElement value = json(e.getKey());
			if (value != null && value.isJsonObject()) {
				for (Map.Entry<String, JsonElement> f : value.getAsJsonObject().entrySet()) {
					record.add(f.getKey(), f.getValue());
				}
			}
		}
		for (Map.Entry<String, String> e : params.entrySet()) {
			if (!notField(e.getKey()) && !isJson(e.getValue()) && !record.has(e.getKey())) {
				record.addProperty(e.getKey(), e.getValue());
			}
		}
		return record;
	}

	static String text(JsonElement e) {
		if (e == null || e.isJsonNull()) {
			return "";
		}
		if (e.isJsonPrimitive()) {
			JsonPrimitive p = e.getAsJsonPrimitive();
			if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) {
				return String.valueOf(p.getAsLong());
			}
			return p.getAsString();
		}
		return e.toString();
	}

	/** Whether a record agrees with every plain posted field it holds, and holds the searched text. */
	boolean matches(JsonObject record) {
		for (Map.Entry<String, String> e : params.entrySet()) {
			String name = e.getKey();
			if (notField(name) || isJson(e.getValue()) || e.getValue().isEmpty() || !record.has(name)) {
				continue;
			}
			if (!text(record.get(name)).equals(e.getValue())) {
				return false;
			}
		}
		for (String field : SEARCH_FIELDS) {
			String key = p(field).trim();
			if (!key.isEmpty() && !record.toString().contains(key)) {
				return false;
			}
		}
		return true;
	}

	List<JsonObject> find(String entity) {
		List<JsonObject> found = new ArrayList<>();
		synchronized (store) {
			for (JsonObject r : store.table(entity)) {
				if (matches(r)) {
					found.add(r);
				}
			}
		}
		return found;
	}

	/** The page the caller asked for (pageNum from 1, pageSize), or everything when it asked for none. */
	JsonArray page(List<JsonObject> rows) {
		return page(rows, "pageNum", "pageSize");
	}

	/** The page that another pair of posted fields asks for (e.g. pageNumApply, pageSizeApply). */
	JsonArray page(List<JsonObject> rows, String pageNum, String pageSize) {
		JsonArray out = new JsonArray();
		int size = number(p(pageSize), 0);
		int first = size > 0 ? (Math.max(number(p(pageNum), 1), 1) - 1) * size : 0;
		int end = size > 0 ? Math.min(rows.size(), first + size) : rows.size();
		for (int i = first; i < end; i++) {
			out.add(rows.get(i));
		}
		return out;
	}

	static int number(String s, int otherwise) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	/** The page of matching records of an entity. */
	JsonArray list(String entity) {
		return page(find(entity));
	}

	/** The first matching record, or JSON null. */
	JsonElement one(String entity) {
		List<JsonObject> found = find(entity);
		return found.isEmpty() ? JsonNull.INSTANCE : found.get(0);
	}

	/** Saves the posted record into an entity. */
	JsonObject save(String entity) {
		return save(entity, body());
	}

	/** Updates the record with the same id, or adds the record under a new id. */
	JsonObject save(String entity, JsonObject record) {
		synchronized (store) {
			if (record.has("id") && !text(record.get("id")).isEmpty()) {
				for (JsonObject r : store.table(entity)) {
					if (text(r.get("id")).equals(text(record.get("id")))) {
						for (Map.Entry<String, JsonElement> f : record.entrySet()) {
							r.add(f.getKey(), f.getValue());
						}
						r.addProperty("updTime", now());
						return r;
					}
				}
			} else {
				record.addProperty("id", store.newId());
			}
			if (!record.has("createTime")) {
				record.addProperty("createTime", now());
			}
			store.table(entity).add(record);
			return record;
		}
	}

	/**
	 * Removes records of an entity: the one whose id the posted JSON gives, else those matching the
	 * posted plain fields (at least one must be posted, so a bare call removes nothing).
	 */
	JsonArray remove(String entity) {
		JsonObject body = body();
		JsonArray removed = new JsonArray();
		boolean byId = body.has("id");
		boolean any = byId;
		for (String name : params.keySet()) {
			any |= !notField(name) && !isJson(params.get(name)) && !p(name).isEmpty();
		}
		if (!any) {
			return removed;
		}
		synchronized (store) {
			for (Iterator<JsonObject> it = store.table(entity).iterator(); it.hasNext();) {
				JsonObject r = it.next();
				if (byId ? text(r.get("id")).equals(text(body.get("id"))) : matches(r)) {
					removed.add(r);
					it.remove();
				}
			}
		}
		return removed;
	}

	/** The signed-in doctor: the account whose user name and password were posted, or null. */
	JsonObject account() {
		String name = p("loginName");
		if (name.isEmpty()) {
			return null;
		}
		synchronized (store) {
			for (JsonObject d : store.table("doctor")) {
				if (name.equals(text(d.get("userName"))) && p("password").equals(text(d.get("password")))) {
					return d;
				}
			}
		}
		return null;
	}

	/** An object of named parts: each name lists the matching records of the entity of that name. */
	JsonObject lists(String... names) {
		JsonObject out = new JsonObject();
		for (String name : names) {
			out.add(name, list(name));
		}
		return out;
	}
}
