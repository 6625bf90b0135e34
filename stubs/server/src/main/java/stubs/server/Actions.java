package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What each action does and the shape its caller parses. Three shapes occur:
 * ok(...) is {"message":"OK","messageContent":"","status":"OK","result":x} with the members of an
 * object x also at the top level (callers read them from either place); msg(...) puts the JSON text
 * of the payload in "message" (login, register, sending a message); a bare array is the whole body
 * (lists that the caller hands straight to gson). Errors are {"message":"ERRn","messageContent":text}.
 * An action missing from the table is worked out from its name: entity_verbNoun stores, lists or
 * removes records of the entity "noun" (or "entity" when there is no noun).
 */
final class Actions {

	/** The shop's goods search, posted to the shop's address rather than to /cloud/. */
	static final String GOODS_LIST = "api/b2b2c/goodsCat!getGoodsListJson.do";
	private static final long CODE_LIFETIME_MS = 10 * 60 * 1000;
	private static final SecureRandom RANDOM = new SecureRandom();
	private static final Map<String, Function<Call, JsonElement>> TABLE = new HashMap<>();

	private Actions() {
	}

	// ---- answer shapes --------------------------------------------------------------------------

	static JsonObject ok(JsonElement result) {
		JsonObject out = new JsonObject();
		out.addProperty("message", "OK");
		out.addProperty("messageContent", "");
		out.addProperty("status", "OK");
		out.add("result", result == null ? JsonNull.INSTANCE : result);
		if (result != null && result.isJsonObject()) {
			for (Map.Entry<String, JsonElement> e : result.getAsJsonObject().entrySet()) {
				if (!out.has(e.getKey())) {
					out.add(e.getKey(), e.getValue());
				}
			}
		}
		return out;
	}

	static JsonObject ok() {
		return ok(new JsonObject());
	}

	static JsonObject msg(JsonElement payload) {
		JsonObject out = new JsonObject();
		out.addProperty("message", payload.toString());
		out.addProperty("messageContent", "");
		out.addProperty("status", "OK");
		return out;
	}

	static JsonObject err(String code, String text) {
		JsonObject out = new JsonObject();
		out.addProperty("message", code);
		out.addProperty("messageContent", text);
		out.addProperty("status", code);
		return out;
	}

	/** An object from name, value pairs; values are JSON elements, or text, numbers and booleans. */
	static JsonObject obj(Object... pairs) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < pairs.length; i += 2) {
			Object v = pairs[i + 1];
			JsonElement e = v == null ? JsonNull.INSTANCE
					: v instanceof JsonElement ? (JsonElement) v
					: v instanceof Number ? new JsonPrimitive((Number) v)
					: v instanceof Boolean ? new JsonPrimitive((Boolean) v)
					: new JsonPrimitive(v.toString());
			o.add((String) pairs[i], e);
		}
		return o;
	}

	static JsonElement answer(Call c) {
		Function<Call, JsonElement> handler = TABLE.get(c.action);
		JsonElement answer = handler != null ? handler.apply(c) : byName(c);
		return answer == null ? JsonNull.INSTANCE : answer;
	}

	private static void on(String action, Function<Call, JsonElement> handler) {
		TABLE.put(action + ".action", handler);
	}

	// ---- actions worked out from their names ----------------------------------------------------

	private static final Pattern NAME = Pattern.compile(
			"([a-zA-Z0-9]+)_(save|add|update|set|send|apply|deal|read|get|find|search|list|delete|del|cancel|close|remove)?([a-zA-Z0-9]*)\\.action");

	static JsonElement byName(Call c) {
		Matcher m = NAME.matcher(c.action);
		if (!m.matches() || m.group(2) == null) {
			return ok(c.list(m.matches() ? m.group(1) : c.action));
		}
		String noun = m.group(3).replaceAll("(V\\d+|ById|List|All)+$", "").replaceAll("^All", "");
		String entity = noun.isEmpty() || noun.equalsIgnoreCase(m.group(1)) ? m.group(1)
				: Character.toLowerCase(noun.charAt(0)) + noun.substring(1);
		switch (m.group(2)) {
		case "read": case "get": case "find": case "search": case "list":
			return ok(c.list(entity));
		case "delete": case "del": case "remove":
			return ok(c.remove(entity));
		case "cancel": case "close":
			return ok(c.save(entity, withStatus(c.body(), "cancel")));
		default:
			return ok(c.save(entity));
		}
	}

	private static JsonObject withStatus(JsonObject record, String status) {
		record.addProperty("status", status);
		return record;
	}

	// ---- helpers shared by several actions ------------------------------------------------------

	/** The record of an entity whose id is the given value, or null. */
	static JsonObject byId(Call c, String entity, String id) {
		synchronized (c.store) {
			for (JsonObject r : c.store.table(entity)) {
				if (!id.isEmpty() && Call.text(r.get("id")).equals(id)) {
					return r;
				}
			}
		}
		return null;
	}

	/** Removes the record of an entity whose id is posted in the given field. */
	static JsonObject removeById(Call c, String entity, String field) {
		JsonObject r = byId(c, entity, c.p(field));
		if (r != null) {
			synchronized (c.store) {
				c.store.table(entity).remove(r);
			}
		}
		return r;
	}

	/** Records of an entity whose field holds the given value. */
	static JsonArray where(Call c, String entity, String field, String value) {
		JsonArray out = new JsonArray();
		synchronized (c.store) {
			for (JsonObject r : c.store.table(entity)) {
				if (Call.text(r.get(field)).equals(value)) {
					out.add(r);
				}
			}
		}
		return out;
	}

	static String id(JsonElement record) {
		return record != null && record.isJsonObject() ? Call.text(record.getAsJsonObject().get("id")) : "";
	}

	/** The contact a request names (contactId, or the id/accountId of its posted JSON); saved when new. */
	static JsonObject contact(Call c) {
		JsonObject body = c.body();
		for (String key : new String[] {"contactId", "id", "accountId"}) {
			JsonObject found = byId(c, "contact", key.equals("contactId") ? c.p(key) : Call.text(body.get(key)));
			if (found != null) {
				return found;
			}
		}
		// a first contact with an account: the doctor or patient it names, saved as the signed-in doctor's
		JsonObject account = account(c, Call.text(body.get("accountType")), Call.text(body.get("accountId")));
		if (account == null) {
			return c.save("contact", body);
		}
		JsonObject me = signedIn(c);
		if (me.has("id")) {
			account.add("doctorId", me.get("id"));
		}
		account.addProperty("addStatus", "1");
		account.addProperty("showInContactList", "1");
		account.add("remark", account.get("name")); // his name until the doctor sets a remark (the lists sort by it)
		return c.save("contact", account);
	}

	/** The signed-in doctor's contact with an account (type 1 doctor, 2 patient), or null. */
	static JsonObject myContact(Call c, String type, String accountId) {
		for (JsonObject ct : mine(c, where(c, "contact", "id", accountId))) {
			if (type.equals(Call.text(ct.get("type")))) {
				return ct;
			}
		}
		return null;
	}

	/** How the signed-in doctor stands to an account: 1 it is his contact, 0 it asked to be, 3 he asked it, else 2. */
	static String addStatus(Call c, String type, String accountId) {
		if (myContact(c, type, accountId) != null) {
			return "1";
		}
		String me = id(signedIn(c));
		for (JsonElement e : where(c, "newFriend", "addStatus", "0")) {
			JsonObject r = e.getAsJsonObject();
			if (id(r).equals(accountId) && Call.text(r.get("doctorId")).equals(me) && type.equals(Call.text(r.get("type")))) {
				return "0";
			}
			if (id(r).equals(me) && Call.text(r.get("doctorId")).equals(accountId) && "1".equals(type)) {
				return "3";
			}
		}
		return "2";
	}

	/**
	 * An account's request (its row: colleague or patientRow), made now, to be the doctor's contact: it waits among his new
	 * friends, unread (readStatus "0"), until he accepts or ignores it; a new one replaces an earlier.
	 */
	static JsonObject askToBeContact(Call c, JsonObject request, JsonObject doctor) {
		request.addProperty("authentication", c.p("authentication"));
		request.addProperty("addStatus", "0");
		request.addProperty("readStatus", "0");
		request.add("doctorId", doctor.get("id"));
		request.addProperty("invitationTime", Call.now());
		request.addProperty("createTime", Call.now());
		request.remove("updTime");
		synchronized (c.store) {
			// an earlier request of the same asker is replaced, and its conversation (lastTopicId) kept
			c.store.table("newFriend").removeIf(r -> {
				boolean same = id(r).equals(id(request)) && Call.text(r.get("type")).equals(Call.text(request.get("type")))
						&& Call.text(r.get("doctorId")).equals(id(doctor));
				if (same && r.has("lastTopicId")) {
					request.add("lastTopicId", r.get("lastTopicId"));
				}
				return same;
			});
			c.store.table("newFriend").add(request);
		}
		return request;
	}

	/** A registered doctor as the rows and contacts that show him (ContactGroupEx and ContactEx). */
	static JsonObject colleague(Call c, JsonObject d) {
		return obj("id", d.get("id"), "type", "1", "accountId", d.get("id"), "accountType", "1", "name", d.get("name"),
				"iconUrl", d.get("iconUrl"), "hospital", d.get("hospital"), "section", d.get("section"),
				"profession", first(Call.text(d.get("profession")), Call.text(d.get("title"))), "phoneNumber", d.get("userName"),
				"ruyiNum", d.get("ruyiNum"), "addStatus", addStatus(c, "1", id(d)));
	}

	/** A patient record as the rows that show him (ContactGroupEx). */
	static JsonObject patientRow(Call c, JsonObject p) {
		JsonObject row = p.deepCopy();
		row.addProperty("type", "2");
		row.add("accountId", p.get("id"));
		row.addProperty("accountType", "2");
		row.addProperty("addStatus", addStatus(c, "2", id(p)));
		return row;
	}

	/** The details of an account (type 2 a patient, else a registered doctor) as its rows show them, or null. */
	static JsonObject account(Call c, String type, String accountId) {
		JsonObject a = byId(c, "2".equals(type) ? "patient" : "doctor", accountId);
		return a == null ? null : "2".equals(type) ? patientRow(c, a) : colleague(c, a);
	}

	/** The rows of an entity's matching records (patientRow), a page of them. */
	static JsonArray patientRows(Call c, String entity) {
		JsonArray rows = new JsonArray();
		for (JsonElement p : c.list(entity)) {
			rows.add(patientRow(c, p.getAsJsonObject()));
		}
		return rows;
	}

	/** The registered doctors but the signed-in one and the guest, as colleague rows matching the posted fields; a page of them. */
	static JsonArray colleagues(Call c) {
		String me = id(signedIn(c));
		List<JsonObject> rows = new ArrayList<>();
		synchronized (c.store) {
			for (JsonObject d : c.store.table("doctor")) {
				JsonObject row = colleague(c, d);
				if (!id(d).equals(me) && !"guest".equals(Call.text(d.get("userName"))) && c.matches(row)) {
					rows.add(row);
				}
			}
		}
		return c.page(rows);
	}

	/** A message of the conversation stored as a reply record; one posted under an id the server never gave (a resent one) gets its own. */
	static JsonObject reply(Call c, JsonObject reply) {
		if (reply.has("id") && byId(c, "reply", Call.text(reply.get("id"))) == null) {
			reply.remove("id");
		}
		if (!reply.has("topicId") || Call.text(reply.get("topicId")).isEmpty()) {
			reply.addProperty("topicId", c.p("topicId").isEmpty() ? String.valueOf(c.store.newId()) : c.p("topicId"));
		}
		reply.addProperty("postTime", Call.now());
		JsonObject account = c.account();
		if (account != null && !reply.has("doctorId")) {
			reply.add("doctorId", account.get("id"));
		}
		return c.save("reply", reply);
	}

	/** Sending a message: the reply is stored and answered with its contact inside "message". */
	static JsonObject send(Call c) {
		JsonObject p = c.object("replyJson", c.body());
		// the conversation's contact: named by the post, by the reply (a patient by userId, a group
		// message by the group's id in doctorId), or by an earlier reply of the topic
		JsonObject ct = byId(c, "contact", first(c.p("contactId"), Call.text(p.get("contactId")), Call.text(p.get("userId")),
				c.action.startsWith("doctorReply_sendGroupMessage") ? Call.text(p.get("doctorId")) : ""));
		// a message without a topic continues the contact's conversation
		if (ct != null && Call.text(p.get("topicId")).isEmpty() && c.p("topicId").isEmpty() && !Call.text(ct.get("lastTopicId")).isEmpty()) {
			p.add("topicId", ct.get("lastTopicId"));
		}
		JsonObject r = reply(c, p);
		JsonObject earlier = first(where(c, "reply", "topicId", Call.text(r.get("topicId"))));
		if (ct == null && earlier != null) {
			ct = byId(c, "contact", Call.text(earlier.get("contactId")));
		}
		lastMessage(ct, r);
		JsonObject out = msg(obj("reply", r, "contact", asSeen(c, ct)));
		out.add("topicId", r.get("topicId"));
		return out;
	}

	/**
	 * Sending a case history: the doctor's reply that shows it ("BL:" its id and name in picUrl) goes into
	 * the posted topic, which a chat without one names by its contact's id; the posted sentStatus is answered.
	 */
	static JsonObject sendCase(Call c) {
		JsonObject history = byId(c, "caseHistory", c.p("caseHistoryId"));
		if (history == null) {
			return err("ERR1", "病历不存在");
		}
		JsonObject earlier = first(where(c, "reply", "topicId", c.p("topicId")));
		JsonObject ct = byId(c, "contact", earlier != null ? Call.text(earlier.get("contactId")) : c.p("topicId"));
		String topicId = earlier == null && ct != null ? Call.text(ct.get("lastTopicId")) : c.p("topicId");
		JsonObject r = reply(c, obj("topicId", topicId, "msgType", "doctor", "content", "[病历]", "caseHistoryId", id(history),
				"picUrl", "BL:" + id(history) + "," + Call.text(history.get("name"))));
		lastMessage(ct, r);
		JsonObject out = msg(obj("reply", r, "contact", asSeen(c, ct), "sentStatus", c.p("sentStatus")));
		out.add("topicId", r.get("topicId"));
		return out;
	}

	/** Records the reply as the conversation's last message on its contact (when there is one). */
	static void lastMessage(JsonObject ct, JsonObject r) {
		if (ct != null) {
			r.add("contactId", ct.get("id"));
			ct.add("lastTopicId", r.get("topicId"));
			ct.add("lastContent", r.get("content"));
			ct.add("lastPostTime", r.get("postTime"));
			ct.addProperty("showInChatList", "1");
			ct.addProperty("updTime", Call.now());
		}
	}

	/** A card of a group or an account: the app reads the stored record, as JSON, from extraItem1. */
	static JsonObject card(String msgType, String content, JsonObject account) {
		return account == null ? null : obj("msgType", msgType, "content", content, "extraItem1", account.toString());
	}

	/** Forwarding: a copy of the reply (replyId) is sent into each topic of topicIdList. */
	static JsonObject forward(Call c) {
		// a stored reply, or what the other forms name: a group's card, an official account, a goods or shop link
		JsonObject original = !c.p("replyId").isEmpty() ? byId(c, "reply", c.p("replyId"))
				: !c.p("groupId").isEmpty() ? card("groupQrCodeFw", "[群名片]", byId(c, "contact", c.p("groupId")))
				: !c.p("officialId").isEmpty() ? card("officialFw", "[公众号]", byId(c, "official", c.p("officialId")))
				: !c.p("itemUrl").isEmpty() ? obj("msgType", "itemFw", "content", "[链接]", "extraItem1", c.p("itemUrl"))
				: !c.p("shopUrl").isEmpty() ? obj("msgType", "shopFw", "content", "[链接]", "extraItem1", c.p("shopUrl")) : null;
		if (original == null) {
			return err("ERR", "消息不存在");
		}
		JsonArray replys = new JsonArray();
		JsonElement topics = c.json("topicIdList");
		for (JsonElement t : topics != null && topics.isJsonArray() ? topics.getAsJsonArray() : new JsonArray()) {
			JsonObject copy = original.deepCopy();
			for (String own : new String[] {"id", "doctorId", "contactId", "userId", "createTime", "updTime"}) {
				copy.remove(own);
			}
			copy.addProperty("topicId", Call.text(t));
			JsonObject earlier = first(where(c, "reply", "topicId", Call.text(t)));
			JsonObject r = reply(c, copy);
			lastMessage(earlier == null ? null : byId(c, "contact", Call.text(earlier.get("contactId"))), r);
			replys.add(r);
		}
		return ok(obj("replys", replys));
	}

	/** A group chat: the group contact, its members and the reply that announces the change. */
	static JsonObject group(Call c, JsonObject groupContact, String notice, String msgType) {
		String gid = id(groupContact);
		// the notice goes into the group's own topic, which the group contact then names as its last message
		JsonObject r = reply(c, obj("contactId", gid, "topicId", Call.text(groupContact.get("lastTopicId")), "content", notice, "msgType", msgType));
		groupContact.add("topicId", r.get("topicId"));
		lastMessage(groupContact, r);
		JsonObject seen = groupFor(c, groupContact);
		return obj("contact", seen, "contactEx", seen, "contactGroups", members(c, gid), "reply", r);
	}

	/** The group's member rows (delFlag "0": a removed member's row stays, with delFlag "1"). */
	static List<JsonObject> activeRows(Call c, String gid) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement m : where(c, "contactGroup", "contactId", gid)) {
			if ("0".equals(Call.text(m.getAsJsonObject().get("delFlag")))) {
				out.add(m.getAsJsonObject());
			}
		}
		return out;
	}

	/** The group's member rows; each member has the group in his chat and contact lists. */
	static JsonArray members(Call c, String gid) {
		JsonArray out = new JsonArray();
		for (JsonObject m : activeRows(c, gid)) {
			out.add(shown(m.deepCopy(), true));
		}
		return out;
	}

	/** The group's member rows, removed ones too, as the app keeps them (TbContactGroup: id the group, contactId/contactType the member). */
	static JsonArray keptMembers(Call c, JsonObject group) {
		JsonArray out = new JsonArray();
		for (JsonElement e : where(c, "contactGroup", "contactId", id(group))) {
			JsonObject m = e.getAsJsonObject().deepCopy();
			m.add("contactId", m.get("accountId"));
			m.add("contactType", m.get("accountType"));
			m.add("id", group.get("id"));
			out.add(m);
		}
		return out;
	}

	/** Whether the signed-in doctor is a member of the group. */
	static boolean isMember(Call c, String gid) {
		String me = id(signedIn(c));
		for (JsonObject o : activeRows(c, gid)) {
			if (!me.isEmpty() && "1".equals(Call.text(o.get("accountType"))) && Call.text(o.get("accountId")).equals(me)) {
				return true;
			}
		}
		return false;
	}

	/** A copy of the group contact as the signed-in doctor sees it: in his chat and contact lists while he is a member, with his do-not-disturb setting. */
	static JsonObject groupFor(Call c, JsonObject group) {
		return withDontDisturb(c, shown(group.deepCopy(), isMember(c, id(group))));
	}

	/** A copy of a contact (null for none) as the signed-in doctor sees it: a group as groupFor gives it, any other with his do-not-disturb setting. */
	static JsonObject asSeen(Call c, JsonObject ct) {
		return ct == null ? null : "3".equals(Call.text(ct.get("type"))) ? groupFor(c, ct) : withDontDisturb(c, ct.deepCopy());
	}

	/** The signed-in doctor's do-not-disturb record for a contact (the same type and id), or null. */
	static JsonObject dontDisturbOf(Call c, JsonObject ct) {
		String me = id(signedIn(c));
		for (JsonElement e : where(c, "dontDisturb", "contactId", id(ct))) {
			JsonObject s = e.getAsJsonObject();
			if (!me.isEmpty() && me.equals(Call.text(s.get("doctorId"))) && Call.text(s.get("type")).equals(Call.text(ct.get("type")))) {
				return s;
			}
		}
		return null;
	}

	/** The contact with the signed-in doctor's do-not-disturb setting for it ("0" while he has made none). */
	static JsonObject withDontDisturb(Call c, JsonObject ct) {
		JsonObject setting = dontDisturbOf(c, ct);
		ct.addProperty("dontDisturb", setting == null ? "0" : Call.text(setting.get("dontDisturb")));
		return ct;
	}

	/** The record with showInContactList and showInChatList "1" when shown, else "0". */
	static JsonObject shown(JsonObject r, boolean shown) {
		r.addProperty("showInContactList", shown ? "1" : "0");
		r.addProperty("showInChatList", shown ? "1" : "0");
		return r;
	}

	/** The doctor as a group member record. */
	static JsonObject member(JsonObject doctor) {
		return obj("accountId", id(doctor), "accountType", "1", "name", Call.text(doctor.get("name")));
	}

	/** Saves a copy of the member record into the group; creator is "1" for the group's creator, else "0". */
	static JsonObject addMember(Call c, JsonObject group, JsonObject member, String creator) {
		JsonObject m = member.deepCopy();
		m.remove("id");
		m.add("contactId", group.get("id"));
		m.addProperty("creator", creator);
		m.addProperty("delFlag", "0");
		return c.save("contactGroup", m);
	}

	/** Adds the members posted in contactGroupJson to the group. */
	static List<JsonObject> addPostedMembers(Call c, JsonObject group) {
		List<JsonObject> added = new ArrayList<>();
		JsonElement members = c.json("contactGroupJson");
		if (members != null && members.isJsonArray()) {
			for (JsonElement m : members.getAsJsonArray()) {
				added.add(addMember(c, group, m.getAsJsonObject(), "0"));
			}
		}
		return added;
	}

	/** Code names grouped by type: all types, or the comma-separated ones posted in "type". */
	static JsonObject codeNames(Call c) {
		JsonObject out = new JsonObject();
		List<String> wanted = c.p("type").isEmpty() ? null : List.of(c.p("type").split(","));
		synchronized (c.store) {
			for (JsonObject r : c.store.table("codeName")) {
				String type = Call.text(r.get("type"));
				if (wanted == null || wanted.contains(type)) {
					if (!out.has(type)) {
						out.add(type, new JsonArray());
					}
					out.getAsJsonArray(type).add(r);
				}
			}
		}
		return out;
	}

	static int count(Call c, String entity, String field, String value) {
		return where(c, entity, field, value).size();
	}

	static double number(JsonElement e) {
		try {
			return e == null || e.isJsonNull() ? 0 : Double.parseDouble(Call.text(e));
		} catch (NumberFormatException ex) {
			return 0;
		}
	}

	static JsonObject signedIn(Call c) {
		JsonObject a = c.account();
		return a != null ? a : new JsonObject();
	}

	// ---- accounts, verify codes and passwords ---------------------------------------------------

	/** Issues a new 6-digit code for a phone number; it replaces any earlier one. */
	static String issueCode(Call c, String phone) {
		String code = String.valueOf(100000 + RANDOM.nextInt(900000));
		synchronized (c.store) {
			c.store.table("verifyCode").removeIf(r -> phone.equals(Call.text(r.get("phoneNumber"))));
			c.store.table("verifyCode").add(obj("phoneNumber", phone, "code", code, "time", System.currentTimeMillis()));
		}
		System.out.println("[stub server] verify code for " + phone + ": " + code);
		return code;
	}

	/** null when the code is the one issued for the phone and still fresh, else the ERR answer. */
	static JsonObject checkCode(Call c, String phone, String code, boolean consume) {
		synchronized (c.store) {
			for (JsonObject r : c.store.table("verifyCode")) {
				if (phone.equals(Call.text(r.get("phoneNumber"))) && code.equals(Call.text(r.get("code")))) {
					if (System.currentTimeMillis() - r.get("time").getAsLong() > CODE_LIFETIME_MS) {
						return err("ERR2", "验证码过时失效");
					}
					if (consume) {
						c.store.table("verifyCode").remove(r);
					}
					return null;
				}
			}
		}
		return err("ERR1", "验证码不正确");
	}

	static JsonObject doctorByName(Call c, String userName) {
		return first(where(c, "doctor", "userName", userName));
	}

	static JsonElement register(Call c) {
		String phone = c.p("userName");
		if (phone.isEmpty() || c.p("password").isEmpty()) {
			return err("ERR3", "请输入手机号和密码");
		}
		if (doctorByName(c, phone) != null) {
			return err("ERR1", "该手机号已注册");
		}
		JsonObject bad = checkCode(c, phone, c.p("verifyCode"), true);
		if (bad != null) {
			return bad;
		}
		JsonObject d = obj("userName", phone, "password", c.p("password"), "name", "", "sectionPhone", phone,
				"authStatus", 0, "registerTime", Call.now(), "loginNum", 0, "cId", c.p("cId"),
				"umengChannelId", c.p("umengChannelId"), "imei", c.p("imei"), "ruyiNum", String.valueOf(100000 + c.store.newId()));
		return msg(c.save("doctor", d));
	}

	static JsonElement login(Call c) {
		String name = c.p("loginName");
		JsonObject d = name.isEmpty() ? null : doctorByName(c, name);
		if (d == null) {
			return err("ERR1", "该用户不存在");
		}
		if (!c.p("password").equals(Call.text(d.get("password")))) {
			return err("ERR2", "用户名或密码错误");
		}
		d.addProperty("lastLoginTime", Call.now());
		d.addProperty("loginNum", (int) number(d.get("loginNum")) + 1);
		if (!c.p("cId").isEmpty()) {
			d.addProperty("cId", c.p("cId"));
		}
		return withSettings(c, msg(d));
	}

	/**
	 * An answer (a login's, init_env's) with the app's settings beside it: the env record (the event pop-up
	 * and bar, their visitor-mode …Exp set, the recommendation page), its addresses as the server's own.
	 */
	static JsonObject withSettings(Call c, JsonObject answer) {
		for (Map.Entry<String, JsonElement> e : orEmpty(first(c.list("env"))).entrySet()) {
			boolean address = List.of("popup", "popupView", "popupExp", "popupViewExp", "buyUrl", "recUrl").contains(e.getKey());
			if (!e.getKey().equals("id") && !answer.has(e.getKey())) {
				answer.add(e.getKey(), address ? new JsonPrimitive(c.fileUrl(Call.text(e.getValue()))) : e.getValue());
			}
		}
		return answer;
	}

	/** The visitor's account: one shared guest doctor, made on first use. */
	static JsonElement guestLogin(Call c) {
		JsonObject guest = doctorByName(c, "guest");
		if (guest == null) {
			guest = c.save("doctor", obj("userName", "guest", "password", "", "description", "guest", "name", "游客", "authStatus", 2));
		}
		return withSettings(c, msg(guest));
	}

	/** Changes the signed-in doctor with the posted record (its id and user name stay). */
	static JsonElement updateAccount(Call c, JsonObject changes) {
		JsonObject d = c.account();
		if (d == null) {
			return err("ERR1", "请先登录");
		}
		for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
			if (!e.getKey().equals("id") && !e.getKey().equals("userName") && !e.getKey().equals("password")) {
				d.add(e.getKey(), e.getValue());
			}
		}
		d.addProperty("updTime", Call.now());
		return ok(d);
	}

	static JsonElement upgradeVersion(Call c) {
		JsonElement latest = obj("os", "Android");
		for (JsonElement v : where(c, "appVersion", "os", c.p("os").isEmpty() ? "Android" : c.p("os"))) {
			latest = v;
		}
		JsonObject v = latest.getAsJsonObject();
		if (!v.has("version") || compareVersions(c.p("version"), Call.text(v.get("version"))) >= 0) {
			return ok(v);
		}
		boolean forced = compareVersions(c.p("version"), Call.text(v.get("minVersion"))) < 0;
		JsonObject out = err(forced ? "ERR5" : "ERR1", Call.text(v.get("content")));
		out.add("result", v);
		return out;
	}

	static int compareVersions(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int p = i < x.length ? Call.number(x[i], 0) : 0, q = i < y.length ? Call.number(y[i], 0) : 0;
			if (p != q) {
				return Integer.compare(p, q);
			}
		}
		return 0;
	}

	// ---- the table ------------------------------------------------------------------------------

	static {
		// accounts
		on("doctorUser_reg", Actions::register);
		on("doctorUser_login", Actions::login);
		on("doctorUser_loginExp", Actions::guestLogin);
		on("doctorUser_makeVerifyCode", c -> ok(new JsonPrimitive(issueCode(c, c.p("phoneNumber")))));
		on("doctorUser_makeFreeVerifyCode", c -> ok(new JsonPrimitive(issueCode(c, c.p("phoneNumber")))));
		on("pwdV2_sendCode", c -> {
			if (doctorByName(c, c.p("phoneNumber")) == null) {
				return err("ERR", "该手机号未注册");
			}
			issueCode(c, c.p("phoneNumber")); // it goes to the phone by SMS only, not in the answer
			return ok();
		});
		on("pwdV2_resetPwd", c -> {
			JsonObject d = doctorByName(c, c.p("phoneNumber"));
			if (d == null) {
				return err("ERR1", "该手机号未注册");
			}
			// the app posts the code it was sent, less 10
			JsonObject bad = checkCode(c, c.p("phoneNumber"), String.valueOf(Call.number(c.p("randomCode"), -100) + 10), true);
			if (bad != null) {
				return bad;
			}
			d.addProperty("password", c.p("newPwd"));
			return ok();
		});
		on("doctorUser_doctorCancel", c -> ok());
		on("doctorUser_updatePassword", c -> {
			JsonObject d = c.account();
			JsonObject posted = c.object("doctorJson", null);
			if (d == null || posted == null) {
				return err("ERR1", "原密码不正确");
			}
			d.add("password", posted.get("password"));
			return ok(d);
		});
		for (String a : new String[] {"doctorUser_update", "doctorUser_updateClinic", "doctorUser_updateService",
				"doctorUser_updateBank", "doctorUser_updateIosCid"}) {
			on(a, c -> updateAccount(c, c.body()));
		}
		on("doctorMark_ignoreMarkSettingNotify", c -> updateAccount(c, obj("markSettingNotify", "0")));
		on("doctorUser_updateCheck", c -> {
			JsonObject changes = c.body();
			changes.add("iconUrl", changes.remove("fileAvatar"));
			changes.add("certificate", changes.remove("fileAuth"));
			changes.addProperty("authStatus", 1);
			return updateAccount(c, changes);
		});
		on("doctorUser_upgradeVersion", Actions::upgradeVersion);
		on("doctorUser_authStatus", c -> {
			JsonObject d = byId(c, "doctor", c.p("doctorId"));
			return ok(obj("authStatus", d == null ? "0" : Call.text(d.get("authStatus"))));
		});
		on("doctorUser_cashNow", c -> {
			JsonObject advance = c.body();
			// posted without the sign-in fields: the advance names the doctor (account_id), whose phone the code was sent to
			JsonObject d = orEmpty(byId(c, "doctor", Call.text(advance.get("account_id"))));
			JsonObject bad = checkCode(c, Call.text(d.get("userName")), c.p("verificationCode"), false);
			if (bad != null) {
				return bad;
			}
			if (number(advance.get("money")) > number(d.get("balance"))) {
				return err("ERR3", "提现金额大于库的余额");
			}
			if (where(c, "doctorAdvance", "status", "0").asList().stream().anyMatch(a -> id(d).equals(Call.text(a.getAsJsonObject().get("doctorId"))))) {
				return err("ERR4", "上一次提现没有结束无法再次提现");
			}
			checkCode(c, Call.text(d.get("userName")), c.p("verificationCode"), true);
			d.addProperty("balance", number(d.get("balance")) - number(advance.get("money")));
			advance.addProperty("status", "0");
			advance.add("doctorId", d.get("id"));
			return ok(c.save("doctorAdvance", advance));
		});

		// doctors and their public pages
		on("doctorUser_readDoctor", c -> {
			JsonObject d = byId(c, "doctor", c.p("doctorId"));
			return d != null ? d : signedIn(c);
		});
		on("doctorUser_readDoctorContact", c -> {
			JsonObject d = byId(c, "doctor", c.p("doctorId"));
			JsonObject out = d == null ? new JsonObject() : d.deepCopy();
			JsonObject doctor = d == null ? null : d.deepCopy();
			if (doctor != null) {
				// the page shows the pennant count from the doctor's reserve
				doctor.addProperty("reserve", String.valueOf(count(c, "wallPennants", "doctorId", id(d))));
			}
			out.add("doctor", doctor);
			out.addProperty("addStatus", addStatus(c, "1", c.p("doctorId")));
			out.add("markdatas", where(c, "mark", "doctorId", c.p("doctorId")));
			return ok(out);
		});
		on("doctorUser_readPennants", c -> ok(obj("pennants", count(c, "wallPennants", "doctorId", c.p("doctorId")))));
		on("doctor_readPennants", c -> ok(obj("pennants", count(c, "wallPennants", "doctorId", id(signedIn(c))))));
		on("wallPennants_readList", c -> msg(c.list("wallPennants")));
		on("doctorUser_readPraise", c -> c.list("praise"));
		on("doctorUser_addContact", c -> ok(contact(c)));
		on("hospital_readList", c -> {
			JsonArray names = new JsonArray();
			for (JsonElement h : c.list("hospital")) {
				names.add(h.getAsJsonObject().get("name"));
			}
			return names;
		});
		on("codeName_getValues", c -> ok(codeNames(c)));
		on("doctorCodeName_getValues", c -> {
			JsonObject out = codeNames(c);
			String me = id(signedIn(c));
			out.addProperty("doctorTime", String.valueOf(first(where(c, "doctorTime", "doctorId", me))));
			out.addProperty("outpatientTime", String.valueOf(first(where(c, "outpatientTime", "doctorId", me))));
			return ok(out);
		});
		on("init_env", c -> ok(withSettings(c, new JsonObject())));

		// contacts and group chats
		on("contactV2_addContactGroup", c -> {
			JsonObject posted = c.body();
			String type = Call.text(posted.get("accountType")), them = Call.text(posted.get("accountId"));
			JsonObject me = signedIn(c), asked = "1".equals(type) ? byId(c, "doctor", them) : null;
			String status = addStatus(c, type, them);
			if (asked != null && me.has("id") && ("2".equals(status) || "3".equals(status))) {
				// a colleague is asked first: the request waits, holding the doctor's conversation with him (an earlier
				// request's, else a new one), which the answer carries so that a chat opens with him
				JsonObject request = askToBeContact(c, colleague(c, me), asked);
				if (!request.has("lastTopicId")) {
					request.addProperty("lastTopicId", String.valueOf(c.store.newId()));
				}
				JsonObject him = colleague(c, asked);
				him.add("lastTopicId", request.get("lastTopicId"));
				him.addProperty("showInContactList", "0"); // not in the contact list until he accepts
				return ok(obj("contactGroup", him));
			}
			JsonObject added = contact(c);
			added.addProperty("addStatus", "1");
			// the request the account had sent is accepted
			for (JsonObject request : mine(c, where(c, "newFriend", "id", them))) {
				request.addProperty("addStatus", "1");
				request.addProperty("readStatus", "1"); // answered, so read
				request.addProperty("updTime", Call.now());
			}
			JsonObject r = reply(c, obj("contactId", id(added), "topicId", Call.text(added.get("lastTopicId")), "content", "已添加为联系人",
					"msgType", "addContact"));
			lastMessage(added, r);
			return ok(obj("contactGroup", added, "reply", r));
		});
		TABLE.put("contact_addContactGroup.action", TABLE.get("contactV2_addContactGroup.action"));
		TABLE.put("contact_agreeCollection.action", TABLE.get("contactV2_addContactGroup.action"));
		on("patient_addContactGroup", c -> {
			// the patient's app: the patient of userId asks the doctor that contactGroupJson names
			JsonObject patient = byId(c, "patient", c.p("userId")), asked = byId(c, "doctor", Call.text(c.body().get("accountId")));
			if (patient == null || asked == null) {
				return err("ERR", "用户不存在");
			}
			return ok(askToBeContact(c, patientRow(c, patient), asked));
		});
		on("contactV2_getContactGroup", c -> {
			// the doctor's contact, else the account's own details: nothing is saved
			JsonObject posted = c.body();
			String type = Call.text(posted.get("accountType")), them = Call.text(posted.get("accountId"));
			JsonObject ct = myContact(c, type, them);
			if (ct != null) {
				ct = asSeen(c, ct);
				ct.addProperty("addStatus", "1");
			} else {
				ct = account(c, type, them);
			}
			return ct == null ? err("ERR", "用户不存在") : ok(obj("contact", ct, "reply", first(where(c, "reply", "contactId", id(ct)))));
		});
		on("contact_deleteContact", c -> ok(c.remove("contact")));
		on("contact_delContactFromGroup", c -> ok(c.remove("contactGroup")));
		on("contact_ignoreFriendRequest", c -> ok(removeWhere(c, "newFriend", "id", Call.text(c.body().get("accountId")))));
		on("contact_getConsultedPatients", c -> ok(obj("patients", patientRows(c, "patient"))));
		on("contact_getMyFans", c -> ok(obj("patients", patientRows(c, "fan"))));
		on("contact_readPatient", c -> c.list("patient"));
		on("patient_readPatient", c -> c.list("patient"));
		on("contact_getContactsByCondition", Actions::colleagues);
		on("contact_getNearContacts", Actions::colleagues);
		on("contact_searchContact", Actions::colleagues);
		on("contact_getContactsByPhoneNumber", c -> {
			JsonElement numbers = c.json("phoneNumberList");
			JsonArray found = new JsonArray();
			if (numbers != null && numbers.isJsonArray()) {
				for (JsonElement n : numbers.getAsJsonArray()) {
					JsonObject d = doctorByName(c, n.getAsString());
					if (d != null) {
						found.add(colleague(c, d));
					}
				}
			}
			return ok(found);
		});
		on("contact_setContactAlias", c -> {
			JsonObject ct = c.save("contact", c.body());
			return ok(reply(c, obj("contactId", id(ct), "topicId", Call.text(ct.get("topicId")), "content", "备注已改为" + Call.text(ct.get("remark")),
					"msgType", "systemTextMsg")));
		});
		on("contact_setDontDisturb", c -> {
			// the doctor's own setting, for a group (contactId) or his contact with an account (accountId, accountType)
			JsonObject posted = c.body();
			JsonObject ct = !Call.text(posted.get("contactId")).isEmpty() ? byId(c, "contact", Call.text(posted.get("contactId")))
					: myContact(c, Call.text(posted.get("accountType")), Call.text(posted.get("accountId")));
			if (ct == null) {
				return err("ERR1", "联系人不存在");
			}
			JsonObject setting = dontDisturbOf(c, ct);
			c.save("dontDisturb", setting != null ? obj("id", setting.get("id"), "dontDisturb", posted.get("dontDisturb"))
					: obj("doctorId", id(signedIn(c)), "contactId", id(ct), "type", Call.text(ct.get("type")), "dontDisturb", posted.get("dontDisturb")));
			ct.addProperty("updTime", Call.now()); // the doctor's next sync brings it with the setting
			return ok(asSeen(c, ct));
		});
		on("doctor_updateContactInfo", c -> ok(obj("contact", c.save("contact"))));
		on("doctorGroupCommon_addContactsToGroupV3", c -> {
			JsonObject me = signedIn(c);
			JsonObject g = c.save("contact", obj("type", "3", "name", "群聊", "ownerId", id(me)));
			// the creator is the first member; the group is named after its members
			StringBuilder names = new StringBuilder(Call.text(addMember(c, g, member(me), "1").get("name")));
			for (JsonObject m : addPostedMembers(c, g)) {
				names.append("、").append(Call.text(m.get("name")));
			}
			g.addProperty("name", names.toString());
			g.addProperty("remark", names.toString());
			return ok(group(c, g, "群聊已创建", "addContactGroup"));
		});
		on("doctorGroupCommon_addContactsToGroup", c -> {
			JsonObject g = byId(c, "contact", c.p("contactId"));
			if (g == null) {
				return err("ERR1", "群聊不存在");
			}
			addPostedMembers(c, g);
			return ok(group(c, g, "新成员已加入群聊", "addContactGroup"));
		});
		on("doctorGroupCommon_addSelfToGroup", c -> {
			JsonObject g = byId(c, "contact", c.p("contactId"));
			if (g == null) {
				return err("ERR1", "群聊不存在");
			}
			JsonObject joined = addMember(c, g, member(signedIn(c)), "0");
			return ok(group(c, g, Call.text(joined.get("name")) + "加入了群聊", "addContactGroup"));
		});
		on("doctorReply_acceptGroupInvitation", c -> {
			JsonObject g = byId(c, "contact", c.p("contactId"));
			if (g == null) {
				return err("ERR1", "群聊不存在");
			}
			JsonObject joined = addMember(c, g, member(signedIn(c)), "0");
			JsonObject out = group(c, g, Call.text(joined.get("name")) + "加入了群聊", "addContactGroup");
			out.add("contactGroups", keptMembers(c, g)); // read straight as the app keeps them
			out.add("invitationReply", out.get("reply"));
			out.add("replys", where(c, "reply", "contactId", id(g)));
			return ok(out);
		});
		on("doctorGroupCommon_delContactGroup", c -> {
			JsonObject posted = c.body();
			JsonObject g = byId(c, "contact", Call.text(posted.get("contactId")));
			// the member's row stays, marked removed, and is answered so (the other members' syncs bring it too)
			JsonArray removed = new JsonArray();
			for (JsonObject m : activeRows(c, Call.text(posted.get("contactId")))) {
				if (Call.text(m.get("accountId")).equals(Call.text(posted.get("accountId")))) {
					removed.add(shown(c.save("contactGroup", obj("id", m.get("id"), "delFlag", "1")).deepCopy(), false));
				}
			}
			JsonObject out = group(c, g == null ? obj("id", Call.text(posted.get("contactId"))) : g, "成员已退出群聊", "delContactGroup");
			out.getAsJsonArray("contactGroups").addAll(removed);
			return ok(out);
		});
		on("doctorScanCommon_scan", c -> {
			JsonObject g = byId(c, "contact", c.p("contactId"));
			if (g == null) {
				return err("ERR1", "二维码已失效");
			}
			JsonArray members = members(c, id(g));
			// the group with its member count (cnt 0: dissolved)
			JsonObject ex = groupFor(c, g);
			ex.addProperty("cnt", members.size());
			return ok(obj("contactEx", ex, "presence", isMember(c, id(g)), "contactGroups", members));
		});
		on("doctor_searchHotGroup", c -> {
			// "type" is the kind of search (4 patients' groups, 5 hot groups), not a field of the groups
			Map<String, String> asked = new HashMap<>(c.params);
			asked.remove("type");
			JsonArray groups = new Call(c.action, asked, c.store).list("groups");
			return ok(obj("patientGroup", groups, "contact", groups));
		});
		on("groups_save", c -> {
			// a listed group (hot groups, the home, disease, medicine and donation pages) is a group chat that can be joined:
			// the group contact of its id, whose owner (ownerId, else the signed-in doctor) is its first member
			JsonObject listed = c.save("groups");
			JsonObject owner = byId(c, "doctor", first(Call.text(listed.get("ownerId")), id(signedIn(c))));
			JsonObject g = listed.deepCopy();
			g.addProperty("type", "3");
			g.add("remark", listed.get("name"));
			g.addProperty("ownerId", id(owner));
			g = c.save("contact", g);
			if (owner != null && members(c, id(g)).isEmpty()) {
				addMember(c, g, member(owner), "1");
			}
			return ok(listed);
		});
		// the search: colleagues, and clinical paths and cases as their own lists answer them
		on("doctor_searchContactV25", c -> ok(obj("contact", colleagues(c),
				"clinicalPaths", withFileUrls(c, c.list("clinicalPath"), "clinicalUrl"),
				"godCases", withFileUrls(c, c.list("goodCase"), "caseDetailUrl"), "medicines", c.list("medicine"))));

		// messages
		for (String a : new String[] {"doctorReply_sendMessage", "doctorReply_sendMessageV2", "doctorReply_sendDoctorMessage",
				"doctorReply_sendDoctorMessageV2", "doctorReply_sendGroupMessage", "doctorReply_sendPrescriptionMessage",
				"doctorReply_remindCaseHistory", "patient_sendMessage"}) {
			on(a, Actions::send);
		}
		on("doctorReply_sendCaseHistoryMessage", Actions::sendCase);
		on("doctorReply_forwardReply", Actions::forward);
		on("doctorReply_readReply", c -> {
			JsonArray replys = new JsonArray();
			// the praise chart names the consultation by its payrecordId: the replies of the payment's topic
			JsonObject paid = c.p("topicId").isEmpty() ? byId(c, "payRecord", c.p("payrecordId")) : null;
			String topicId = paid == null ? c.p("topicId") : Call.text(paid.get("topicId"));
			for (JsonElement r : where(c, "reply", "topicId", topicId)) {
				if (Call.text(r.getAsJsonObject().get("postTime")).compareTo(c.p("postTime")) > 0) {
					replys.add(r);
				}
			}
			JsonObject topic = byId(c, "topic", topicId);
			// the patient of the topic, else the one who paid for the consultation
			JsonElement patient = topic != null ? topic.get("patient") : paid != null ? byId(c, "patient", Call.text(paid.get("userId"))) : null;
			return ok(obj("replys", replys, "topic", topic, "patient", patient, "doctor", signedIn(c)));
		});
		on("doctorReply_updateTopic", c -> {
			JsonObject t = c.save("topic", obj("id", c.p("topicId"), "lastReadTime", Call.now()));
			return ok(obj("lastReadTime", t.get("lastReadTime")));
		});
		for (String a : new String[] {"patient_closeReply", "patient_closeReplyV3"}) {
			on(a, c -> ok(reply(c, obj("topicId", c.p("topicId"), "content", "本次咨询已结束", "status", "close",
					"msgType", "line", "extraItem1", "本次咨询已结束"))));
		}
		on("patient_pendingReply", c -> ok(reply(c, obj("topicId", c.p("topicId"), "content", "咨询已挂起", "status", "pending", "msgType", "pending"))));
		on("patient_sendPhoneInvitation", c -> ok(c.save("phoneInvitation")));
		// the disease index's further rows: the consultations that name its item (searchKey)
		on("search_searchReply", c -> ok(consultations(c, c.p("searchKey").trim())));
		on("doctorFreePhone_dial", c -> {
			JsonObject ct = contact(c);
			if (Call.text(ct.get("phoneNumber")).isEmpty()) {
				return err("ERR1", "对方尚未填写手机号");
			}
			return ok(obj("freePhoneData", c.save("freePhone", obj("contactId", id(ct), "phoneNumber", ct.get("phoneNumber"), "status", "dialing"))));
		});
		on("doctorFreePhone_dialStop", c -> {
			JsonArray calls = where(c, "freePhone", "contactId", id(contact(c)));
			for (JsonElement call : calls) {
				call.getAsJsonObject().addProperty("status", "stopped");
			}
			return ok();
		});
		// the request goes into the patient's conversation with the doctor (its contact's last topic)
		on("doctorFreePhone_sendUpdatePhoneMessage", c -> {
			JsonObject ct = byId(c, "contact", c.p("id"));
			JsonObject r = reply(c, obj("contactId", c.p("id"), "topicId", ct == null ? "" : Call.text(ct.get("lastTopicId")),
					"content", "请填写手机号以便电话咨询", "msgType", "systemTextMsg"));
			lastMessage(ct, r);
			return ok(r);
		});

		// templates and prescriptions
		on("doctorTemplate_findAllById", c -> c.page(c.find("doctorTemplate").stream()
				.filter(t -> Call.text(t.get("userId")).equals(id(signedIn(c)))).toList()));
		on("doctorTemplate_delete", c -> ok(removeById(c, "doctorTemplate", "temId")));
		on("prescription_saveTemplate", c -> {
			JsonObject template = c.object("template", new JsonObject());
			template.add("drugs", c.json("drugs"));
			JsonObject me = signedIn(c);
			if (me.has("id")) {
				template.add("doctorId", me.get("id"));
			}
			return ok(c.save("template", template));
		});
		on("prescription_readTemplateList", c -> ok(c.page(mine(c, c.store.table("template")))));
		on("prescription_readTemplateById", c -> {
			JsonObject t = byId(c, "template", c.p("templateId"));
			return ok(obj("template", t, "drugs", t == null || !t.has("drugs") ? new JsonArray() : t.get("drugs")));
		});
		on("prescription_delete", c -> ok(removeById(c, "template", "templateId")));
		// a prescription written in a patient's chat: stored, and the doctor's message showing it ("CF:" and its id in
		// picUrl, the id in extraItem1) goes into his conversation, the posted topic (0 none) or his contact's (userId) last
		// one; answered as reply, with its id, and its picUrl in message
		on("prescription_savePrescription", c -> {
			JsonObject prescription = c.object("prescription", new JsonObject());
			prescription.add("drugs", c.json("drugs"));
			prescription.addProperty("contactId", c.p("contactId"));
			String saved = id(c.save("prescription", prescription)), topicId = Call.text(prescription.get("topicId")).replaceFirst("^0$", "");
			JsonObject earlier = topicId.isEmpty() ? null : first(where(c, "reply", "topicId", topicId));
			JsonObject ct = byId(c, "contact", first(c.p("userId"), earlier == null ? "" : Call.text(earlier.get("contactId"))));
			JsonObject r = reply(c, obj("topicId", first(topicId, ct == null ? "" : Call.text(ct.get("lastTopicId"))), "msgType", "doctor",
					"content", "[用药建议]", "picUrl", "CF:" + saved, "extraItem1", saved));
			lastMessage(ct, r);
			JsonObject shown = r.deepCopy();
			shown.add("contact", ct);
			JsonObject out = ok(obj("id", r.get("id"), "reply", shown));
			out.add("message", r.get("picUrl"));
			return out;
		});
		on("prescription_readPrescription", c -> ok(c.one("prescription")));

		// clinic, service and income settings
		on("doctorTime_findById", c -> first(where(c, "doctorTime", "doctorId", id(signedIn(c)))));
		on("doctorTime_update", c -> ok(saveMine(c, "doctorTime")));
		on("doctor_readOutpatientTime", c -> ok(obj("outpatientTime", first(where(c, "outpatientTime", "doctorId", id(signedIn(c)))))));
		on("doctor_setOutpatientTime", c -> ok(saveMine(c, "outpatientTime")));
		on("doctor_findOutpatientAll", c -> ok(obj("outpatientAll", c.page(mine(c, c.store.table("outpatient"))))));
		on("doctor_findOutpatientDetail", c -> ok(obj("outpatientAppointment", byId(c, "outpatient", c.p("outpatientId")),
				"outpatientImgs", where(c, "outpatientImg", "outpatientId", c.p("outpatientId")))));
		// accepting (2) issues the on-site confirmation code; the blank fields a refusal posts keep the stored ones
		on("outpatient_dealWith", c -> {
			JsonObject deal = c.body();
			deal.entrySet().removeIf(f -> Call.text(f.getValue()).isEmpty());
			if ("2".equals(Call.text(deal.get("orderStatus")))) {
				deal.addProperty("voucherCode", String.valueOf(100000 + RANDOM.nextInt(900000)));
			}
			return ok(c.save("outpatient", deal));
		});
		// the places the doctor has given when accepting bookings, each once
		on("outpatient_getAddress", c -> {
			Map<String, JsonObject> places = new LinkedHashMap<>();
			for (JsonObject o : mine(c, c.store.table("outpatient"))) {
				JsonObject place = obj("hospitalAddress", o.get("hospitalAddress"), "outpatientFloor", o.get("outpatientFloor"),
						"outpatientOffice", o.get("outpatientOffice"));
				if (!Call.text(o.get("hospitalAddress")).isEmpty()) {
					places.putIfAbsent(place.toString(), place);
				}
			}
			JsonArray out = new JsonArray();
			places.values().forEach(out::add);
			return ok(obj("address", out));
		});
		on("doctor_getDrawCashType", c -> ok(obj("accounts", where(c, "drawCashType", "doctorId", id(signedIn(c))))));
		on("doctor_saveDrawCashType", c -> ok(obj("account", saveMine(c, "drawCashType"))));
		on("doctor_deleteDrawCashType", c -> ok(c.remove("drawCashType")));
		on("doctor_saveDefaultDrawCashType", c -> {
			String chosen = Call.text(c.body().get("id"));
			for (JsonElement a : where(c, "drawCashType", "doctorId", id(signedIn(c)))) {
				a.getAsJsonObject().addProperty("defaultChoice", id(a).equals(chosen) ? "1" : "0");
			}
			return ok();
		});
		on("doctorMoney_getMonthTakeMoney", c -> ok(obj("takeMoney", where(c, "doctorAdvance", "doctorId", id(signedIn(c))))));
		on("doctorSettlement_getDayDataV25", c -> ok(obj("details", c.page(settlementsOn(c)))));
		on("doctorSettlement_getDayData", c -> {
			JsonObject out = obj("takeMoney", obj("dealTime", c.p("time"), "dealMoney", "0", "sellerName", "", "orderStatus", ""),
					"phone", new JsonArray(), "imageText", new JsonArray(), "private", new JsonArray());
			for (JsonObject s : settlementsOn(c)) {
				String kind = Call.text(s.get("serviceType"));
				if (out.get(kind) instanceof JsonArray) {
					out.getAsJsonArray(kind).add(s);
				} else if (kind.equals("takeMoney")) {
					out.add("takeMoney", s);
				}
			}
			return ok(out);
		});
		// the posted month ("time", e.g. 2026-12) by day: date "12月16日" (the app puts the year before it
		// for the day's page), the money of its finished orders (orderStatus 2) and its orders
		on("doctorSettlement_getMonthData", c -> {
			double total = 0;
			Map<String, JsonObject> days = new TreeMap<>();
			for (JsonObject s : mine(c, c.store.table("settlement"))) {
				String day = Call.text(s.get("dealTime"));
				if (day.length() >= 10 && !c.p("time").isEmpty() && day.startsWith(c.p("time"))) {
					JsonObject row = days.computeIfAbsent(day.substring(0, 10), d -> obj("date",
							Integer.parseInt(d.substring(5, 7)) + "月" + Integer.parseInt(d.substring(8, 10)) + "日", "money", 0.0, "orders", 0));
					double money = "2".equals(Call.text(s.get("orderStatus"))) ? number(s.get("dealMoney")) : 0;
					total += money;
					row.addProperty("money", number(row.get("money")) + money);
					row.addProperty("orders", (int) number(row.get("orders")) + 1);
				}
			}
			JsonArray list = new JsonArray();
			for (JsonElement e : c.page(new ArrayList<>(days.values()))) {
				JsonObject row = e.getAsJsonObject();
				row.addProperty("money", String.format("%.2f", number(row.get("money"))));
				row.addProperty("orders", Call.text(row.get("orders")));
				list.add(row);
			}
			return ok(obj("totalAmount", total, "accountTotal", number(signedIn(c).get("balance")), "list", list));
		});

		// credits
		// the doctor's credit records, the page asked for
		on("doctorIntegral_getDetail", c -> ok(obj("integral", Call.text(signedIn(c).get("integral")),
				"integralDetails", c.page(mine(c, c.store.table("integralDetail"))))));
		on("doctorIntegral_getSignInData", c -> {
			JsonObject me = signedIn(c);
			List<JsonObject> days = signedWeek(c, me);
			boolean today = signedToday(days);
			// the week's calendar as the app shows it: the credits of each signed day, then those to come
			JsonArray calendar = new JsonArray();
			for (int i = 0; i < 7; i++) {
				calendar.add(i < days.size() ? "+" + Call.text(days.get(i).get("integral")) : i == 3 || i == 6 ? "?" : "5");
			}
			// gifts as the app's list shows them (IntegralTaskEx): a link of type 2 opens the exchange form,
			// offered (btnState 1) while the doctor's credits cover the gift
			JsonArray gifts = new JsonArray();
			for (JsonElement e : c.list("integralExchange")) {
				JsonObject gift = e.getAsJsonObject();
				gifts.add(obj("id", gift.get("id"), "itemName", gift.get("name"), "iconUrl", gift.get("iconUrl"),
						"remark", Call.text(gift.get("integral")) + "积分", "btnText", "兑换",
						"btnState", number(gift.get("integral")) <= number(me.get("integral")) ? "1" : "0", "linkText", "{\"type\":2}",
						"eventId", first(Call.text(gift.get("eventId")), "Integral_Exchange_" + id(gift))));
			}
			return ok(obj("integralExchanges", gifts, "integralDays", calendar, "dayCnt", days.size(),
					"signInFlag", today ? "1" : "0", "integral", Call.text(me.get("integral"))));
		});
		on("doctorIntegral_getSign", c -> {
			JsonObject me = signedIn(c);
			List<JsonObject> week = signedWeek(c, me);
			if (signedToday(week)) {
				return err("ERR1", "今天已经签到");
			}
			// days 4 and 7 of the week ("?" on the calendar) give a surprise of 10 to 20, the others 5
			int day = week.size();
			int points = day == 3 || day == 6 ? 10 + RANDOM.nextInt(11) : 5;
			c.save("integralDays", obj("doctorId", id(me), "integral", points));
			return ok(obj("integral", addIntegral(c, me, points, "签到")));
		});
		// tasks as the app's list shows them (IntegralTaskEx): claimed ones greyed out for this doctor
		on("doctorIntegral_getTask", c -> {
			JsonArray out = new JsonArray();
			for (JsonElement e : c.list("integralTask")) {
				JsonObject task = e.getAsJsonObject();
				boolean done = taskDone(c, task);
				out.add(obj("id", task.get("id"), "itemName", task.get("name"), "remark", "+" + Call.text(task.get("integral")) + "积分",
						"btnText", done ? "已领取" : "领取", "btnStatus", done ? "0" : "1", "linkText", ""));
			}
			return ok(out);
		});
		on("doctorIntegral_getTaskPrize", c -> {
			JsonObject task = byId(c, "integralTask", c.p("integralTaskId"));
			if (task == null || taskDone(c, task)) {
				return err("ERR1", "奖励已领取");
			}
			c.save("integralTaskDone", obj("taskId", id(task), "doctorId", id(signedIn(c))));
			return ok(obj("integral", addIntegral(c, signedIn(c), (int) number(task.get("integral")), Call.text(task.get("name")))));
		});
		on("doctorIntegral_saveOrder", c -> {
			JsonObject me = signedIn(c);
			JsonObject order = c.body();
			// the order names the gift (taskId); the gift holds its cost
			JsonObject gift = byId(c, "integralExchange", Call.text(order.get("taskId")));
			int cost = (int) number(gift == null ? order.get("integral") : gift.get("integral"));
			if (cost > number(me.get("integral"))) {
				return err("ERR1", "积分不足");
			}
			addIntegral(c, me, -cost, "兑换");
			order.add("doctorId", me.get("id"));
			return ok(c.save("integralOrder", order));
		});

		// red packets (paid from the balance; no money is made here)
		on("doctorLuckyMoney_getBalance", c -> ok(obj("balance", String.valueOf(number(signedIn(c).get("balance"))))));
		on("doctorLuckyMoney_sendIndividual", Actions::sendLuckyMoney);
		on("doctorLuckyMoney_sendGroup", Actions::sendLuckyMoney);
		on("doctorLuckyMoney_openIndividual", Actions::openLuckyMoney);
		on("doctorLuckyMoney_openGroup", Actions::openLuckyMoney);
		on("doctorLuckyMoney_getOpenLuckyMoneyList", c -> {
			JsonObject lm = luckyMoneyOf(c);
			JsonObject data = lm == null ? obj("resultType", "0") : lm.deepCopy();
			List<JsonObject> opens = where(c, "luckyMoneyOpen", "luckyMoneyId", id(lm)).asList().stream().map(JsonElement::getAsJsonObject).toList();
			String me = id(signedIn(c));
			JsonObject mine = opens.stream().filter(o -> me.equals(Call.text(o.get("doctorId")))).findFirst().orElse(null);
			boolean gone = opens.size() >= quantity(lm);
			// for the one who asks: 2 his share (or, all opened, his own packet) is shown, 3 none is left, 1 one is left for him
			data.addProperty("resultType", mine != null || gone && lm != null && me.equals(Call.text(lm.get("doctorId"))) ? "2" : gone ? "3" : "1");
			data.addProperty("title", "已领取" + opens.size() + "/" + quantity(lm) + "个，共" + Call.text(data.get("money")) + "元");
			if (mine != null) {
				data.add("money", mine.get("money"));
			} else {
				data.remove("money");
			}
			data.addProperty("postDate", Call.text(data.get("createTime")).replaceAll(" .*", ""));
			// once all are opened, the biggest share is the best (the first opened of equal ones)
			JsonObject best = gone && opens.size() > 1 ? opens.stream().max(Comparator.comparingDouble(o -> number(o.get("money")))).orElse(null) : null;
			JsonArray opened = new JsonArray();
			for (JsonElement o : c.page(opens)) {
				JsonObject row = o.getAsJsonObject().deepCopy();
				row.addProperty("bestStatus", o.equals(best) ? "1" : "0");
				opened.add(row);
			}
			data.add("openList", opened);
			return ok(obj("luckyMoneyData", data, "luckyMoneyOpens", opened));
		});

		// payments: recorded, and left unpaid (no payment gateway confirms them here)
		on("doctorPayRecord_add", Actions::pay);
		on("doctorShopPay_add", Actions::pay);
		on("doctorPayRecord_success", c -> ok(obj("contact", byId(c, "contact", c.p("contactId")), "payRecord", payRecord(c))));
		on("doctorShopPay_success", c -> ok(obj("payRecord", payRecord(c))));
		on("doctorPayRecord_cancel", Actions::cancelPay);
		on("payRecord_cancel", Actions::cancelPay);

		// labels
		on("doctorMark_getMark", c -> ok(obj("markSectionId", Call.text(signedIn(c).get("section")),
				"myData", where(c, "mark", "doctorId", id(signedIn(c))), "hotData", c.list("hotMark"))));
		on("doctorMark_saveMark", c -> {
			String me = id(signedIn(c));
			synchronized (c.store) {
				c.store.table("mark").removeIf(m -> Call.text(m.get("doctorId")).equals(me));
			}
			JsonElement marks = c.json("marksJson");
			if (marks != null && marks.isJsonArray()) {
				for (JsonElement m : marks.getAsJsonArray()) {
					JsonObject mark = m.getAsJsonObject();
					mark.addProperty("doctorId", me);
					c.save("mark", mark);
				}
			}
			return ok(where(c, "mark", "doctorId", me));
		});
		on("doctorMark_readAccountMarkV3", c -> ok(obj("markData", where(c, "mark", "doctorId", c.p("accountId")),
				"dynamicData", c.page(donationRecords(c, c.p("accountId"))), "honorData", c.list("honor"),
				"haveCaseHistory", first(where(c, "caseHistory", "userId", c.p("accountId"))) == null ? "false" : "true")));
		// the mark's own record (type 1 disease, 2 symptom, 3 medicine; 4 a custom mark's detail) and the people around it
		on("doctorMark_getRelatedData", c -> {
			String[] kinds = {"", "disease", "symptom", "medicine"};
			int type = Call.number(c.p("type"), 0);
			JsonObject out = new JsonObject();
			synchronized (c.store) {
				for (String part : new String[] {"doctors", "groups", "users"}) {
					JsonArray rows = new JsonArray();
					c.store.table(part).forEach(rows::add);
					out.add(part, rows);
				}
			}
			if (type >= 1 && type <= 3) {
				out.add(kinds[type], byId(c, kinds[type], c.p("id")));
			} else {
				out.addProperty("detail", Call.text(orEmpty(first(where(c, "hotMark", "name", c.p("name")))).get("detail")));
			}
			return ok(out);
		});

		// home, library and news
		on("doctorHomepage_getDataV37", c -> {
			JsonObject out = c.lists("doctors", "users", "groups");
			out.addProperty("markSettingFlag", Call.text(signedIn(c).get("markSettingNotify")));
			return ok(out);
		});
		on("doctorHomepage_getRecDoctorData", c -> ok(c.lists("doctors")));
		on("doctorHomepage_getRecPatientData", c -> ok(c.lists("users")));
		on("doctor_homePage", c -> ok(obj("images", c.list("homeImage"))));
		on("doctor_clinicalPathContent", c -> ok(obj("sections", c.list("section"))));
		on("doctor_goodCaseContent", c -> ok(obj("sections", c.list("section"))));
		// each path's file and each case's page, stored under files/, as an address the app opens
		on("doctor_clinicalPathData", c -> ok(obj("clinicalPaths", withFileUrls(c, c.list("clinicalPath"), "clinicalUrl"))));
		on("doctor_goodCaseData", c -> ok(obj("goodCases", withFileUrls(c, c.list("goodCase"), "caseDetailUrl"))));
		// a level of the medicine tree: the records filed under the posted categoryLevel1 and categoryLevel2, none at the root
		on("doctorMedicine_readList", c -> c.page(c.find("medicine").stream().filter(m -> Call.text(m.get("categoryLevel1")).equals(c.p("categoryLevel1"))
				&& Call.text(m.get("categoryLevel2")).equals(c.p("categoryLevel2"))).toList()));
		on("doctor_getOfficialNews", c -> {
			JsonArray replys = c.list("officialReply");
			JsonObject news = new JsonObject();
			for (JsonElement r : replys) {
				news.add(id(r), where(c, "news", "replyId", id(r)));
			}
			return ok(obj("replys", replys, "news", news));
		});
		on("patient_getOfficialById", c -> ok(obj("official", c.one("official"))));
		// the doctor's chat with an account asks the same: it shows the shop entry of an account with a shop (openFlag 1, storeId)
		TABLE.put("doctor_getOfficialById.action", TABLE.get("patient_getOfficialById.action"));
		on("doctor_setOfficial", c -> {
			JsonObject follow = c.save("officialFollow");
			JsonObject official = byId(c, "official", Call.text(follow.get("officialId")));
			return ok(obj("welcomeString", official == null ? "" : Call.text(official.get("welcomeString")), "follow", follow));
		});
		TABLE.put(GOODS_LIST, c -> {
			JsonObject out = ok(c.list("goods"));
			out.add("data", out.get("result"));
			return out;
		});

		// collections and favourites
		on("user_drugCollection", c -> ok(c.save("drugCollection", obj("drugId", c.p("collectedDrugId"), "doctorId", id(signedIn(c))))));
		on("user_drugCancel", c -> ok(removeWhere(c, "drugCollection", "drugId", c.p("canceledDrugId"))));
		on("user_isDrugCollected", c -> mine(c, where(c, "drugCollection", "drugId", first(c.p("drugId"), c.p("id"), c.p("collectedDrugId")))).isEmpty()
				? err("NG", "") : ok());
		on("user_diseaseCollection", c -> ok(c.save("diseaseCollection", obj("diseaseId", c.p("collectedDiseaseId"), "doctorId", id(signedIn(c))))));
		on("user_diseaseCancel", c -> ok(removeWhere(c, "diseaseCollection", "diseaseId", c.p("canceledDiseaseId"))));
		on("patientCaseHistory_addFavoriteData", c -> ok(c.save("favoriteData", obj("caseHistoryId", c.p("caseHistoryId"), "doctorId", id(signedIn(c))))));
		on("patientCaseHistory_cancelFavoriteData", c -> ok(removeWhere(c, "favoriteData", "caseHistoryId", c.p("caseHistoryId"))));
		on("patientCaseHistory_getFavoriteData", c -> {
			// the case histories that the signed-in doctor collected, a page of them
			List<JsonObject> cases = new ArrayList<>();
			for (JsonObject f : mine(c, c.store.table("favoriteData"))) {
				JsonObject ch = byId(c, "caseHistory", Call.text(f.get("caseHistoryId")));
				if (ch != null) {
					cases.add(ch);
				}
			}
			return ok(obj("caseHistorys", c.page(cases)));
		});
		// a contact's case histories, as the case chooser lists them for the tapped patient (userId)
		on("patientCaseHistory_readMedicalRecord", c -> ok(obj("caseHistorys", where(c, "caseHistory", "userId", c.p("userId")))));
		on("patientCaseHistory_readFavoriteStatus", c -> ok(obj("favoriteStatus",
				mine(c, where(c, "favoriteData", "caseHistoryId", c.p("caseHistoryId"))).isEmpty() ? "0" : "1")));

		// case histories
		on("doctorUser_readCaseContents", c -> {
			// the case history named by its id, else the one of the posted user (a contact's page posts only userId)
			JsonObject history = byId(c, "caseHistory", c.p("caseHistoryId"));
			if (history == null && !c.p("userId").isEmpty()) {
				history = first(where(c, "caseHistory", "userId", c.p("userId")));
			}
			if (history == null) {
				return err("ERR1", "该用户尚未创建病历夹");
			}
			String historyId = id(history);
			return ok(obj("caseHistory", history,
				"diseaseCourseItems", c.page(courseItems(c, historyId)),
				"favoriteStatus", mine(c, where(c, "favoriteData", "caseHistoryId", historyId)).isEmpty() ? "0" : "1"));
		});
		on("doctorUser_readDiseaseCourseById", c -> ok(obj("diseaseCourse", byId(c, "diseaseCourse", c.p("diseaseCourseId")),
				"diseaseImageList", where(c, "diseaseImage", "diseaseCourseId", c.p("diseaseCourseId")))));
		on("patientCaseHistory_getAllItems", c -> {
			// the course's reports of the check group (examName), one to a page, with the course's report pictures
			List<JsonObject> reports = new ArrayList<>();
			for (JsonElement r : where(c, "examReport", "diseaseCourseId", c.p("diseaseCourseId"))) {
				if (checkGroup(c, r.getAsJsonObject()).equals(c.p("examName"))) {
					reports.add(r.getAsJsonObject());
				}
			}
			int page = Math.max(Call.number(c.p("pageNum"), 1), 1);
			if (page > reports.size()) {
				return new JsonObject();
			}
			JsonObject report = reports.get(page - 1).deepCopy();
			report.addProperty("name", c.p("examName"));
			report.add("postTime", report.get("examTime"));
			JsonArray pictures = new JsonArray();
			for (JsonElement i : where(c, "diseaseImage", "diseaseCourseId", c.p("diseaseCourseId"))) {
				if ("1".equals(Call.text(i.getAsJsonObject().get("img_type")))) {
					pictures.add(Call.text(i.getAsJsonObject().get("imgUrl")));
				}
			}
			JsonArray exams = new JsonArray();
			exams.add(report);
			return ok(obj("examReport", report, "exams", exams, "imgUrl", pictures));
		});
		on("patientCaseHistory_getAllItemsCurve", c -> c.list("examReport"));
		on("patientCaseHistory_getItemsCurves", c -> c.list("examReport"));
		on("patientCaseHistory_getCountGroup", c -> {
			// the course's reports counted by check group
			Map<String, Integer> counts = new LinkedHashMap<>();
			for (JsonElement r : where(c, "examReport", "diseaseCourseId", c.p("diseaseCourseId"))) {
				counts.merge(checkGroup(c, r.getAsJsonObject()), 1, Integer::sum);
			}
			JsonArray groups = new JsonArray();
			counts.forEach((name, n) -> groups.add(obj("name", name, "count", String.valueOf(n))));
			return groups;
		});
		on("patientCaseHistory_getExamName", c -> c.list("exam"));
		on("patientCaseHistory_getImageOCR", c -> ok(obj("content", "", "diseaseImage", c.list("diseaseImage"))));
		on("patientCaseHistory_getNamesByOcr", c -> {
			JsonArray names = new JsonArray();
			for (JsonElement e : c.list("exam")) {
				names.add(e.getAsJsonObject().get("name"));
			}
			return ok(obj("examNames", names));
		});
		on("diseaseCourseExamReport_searchByItem", c -> {
			// an exam item out of range: the item itself, and the diseases, medicines and answers that name it
			JsonObject exam = byId(c, "exam", c.p("itemId"));
			String name = exam == null ? "" : Call.text(exam.get("name"));
			// the first page of the answers, of the size the page then asks search_searchReply for the next ones by
			JsonArray replys = new JsonArray();
			consultations(c, exam == null ? "" : first(Call.text(exam.get("item")), name)).asList().stream().limit(3).forEach(replys::add);
			return ok(obj("exam", exam, "disease", mentioning(c, "disease", name), "medicines", mentioning(c, "medicine", name),
					"replys", replys,
					"familyHealths", mentioning(c, "familyHealth", name)));
		});

		// free medicine donations
		on("doctorMedicine_donation", c -> {
			JsonObject d = saveMine(c, "donation");
			if (!d.has("orderStatus")) {
				d.addProperty("orderStatus", "0"); // a new donation is open until its donor marks it done ("3")
			}
			// a new donation is open to seekers ("0"), under its donor's account
			if (!d.has("status")) {
				d.addProperty("status", "0");
			}
			d.add("donationId", d.get("id"));
			d.add("accountId", d.get("doctorId"));
			d.addProperty("accountType", "1");
			d.add("nickname", signedIn(c).get("name"));
			return ok(obj("donationId", id(d), "applyCnt", 0, "contacts", new JsonArray(), "contactGroups", new JsonArray(),
					"replys", new JsonArray(), "applyList", new JsonArray()));
		});
		on("doctorMedicine_saveApplication", c -> {
			JsonObject apply = saveMine(c, "medicineApply");
			// a request that names a stored donation (sent from the donation's row) is applied to it, as doctorMedicine_apply does
			if (byId(c, "donation", Call.text(apply.get("donationId"))) != null) {
				applyStatus(c, id(apply), Call.text(apply.get("donationId")), "1");
			}
			return ok(obj("applyId", id(apply)));
		});
		on("doctorMedicine_apply", c -> applyStatus(c, c.p("applyId"), c.p("donationId"), "1"));
		on("doctorMedicine_sendMyDonation", c -> applyStatus(c, c.p("applyId"), c.p("donationId"), "2"));
		on("doctorMedicine_dealWithApply", c -> {
			JsonObject posted = c.body();
			JsonObject donation = byId(c, "donation", Call.text(posted.get("donationId")));
			if (Call.text(posted.get("applyId")).isEmpty() && donation != null) {
				// the donor marks the whole donation (no single application): "3" is given out
				donation.addProperty("orderStatus", Call.text(posted.get("orderStatus")));
				return ok(obj("donation", donation));
			}
			return applyStatus(c, Call.text(posted.get("applyId")), Call.text(posted.get("donationId")), Call.text(posted.get("orderStatus")));
		});
		on("doctorMedicine_getMyDonation", c -> ok(obj("donationMedicines", c.page(mine(c, c.store.table("donation"))),
				"askUnReadCnt", 0, "offerUnReadCnt", 0)));
		on("doctorMedicine_getMyApplyList", c -> ok(obj("medicineApplyDetail", c.page(mine(c, c.store.table("medicineApply"))),
				"askUnReadCnt", 0, "offerUnReadCnt", 0)));
		on("doctorMedicine_getFreeDonation", c -> {
			// the donors of the medicine, each as the seeker's request (applyId) stands with it; and the
			// donations offered to that request (donation messages), a page of them
			JsonObject request = byId(c, "medicineApply", c.p("applyId"));
			List<JsonObject> donations = new ArrayList<>();
			List<JsonObject> offered = new ArrayList<>();
			for (JsonObject d : c.find("donation")) {
				donations.add(forRequest(d, request, first(Call.text(d.get("status")), "0")));
			}
			for (JsonElement d : where(c, "donation", "applyId", c.p("applyId"))) {
				offered.add(forRequest(d.getAsJsonObject(), request, "1"));
			}
			return ok(obj("donationCnt", donations.size(), "donationDetailCnt", offered.size(), "contacts", groups(c),
					"donationList", c.page(donations), "donationDetail", c.page(offered, "pageNumDetail", "pageSizeDetail")));
		});
		on("doctorMedicine_getMyDonationDetail", c -> {
			// the requests that applied to the donation: the help seekers (pageNumApply) and the list to agree or ignore (pageNum)
			List<JsonObject> applies = new ArrayList<>();
			for (JsonElement a : where(c, "medicineApply", "donationId", c.p("donationId"))) {
				applies.add(applyRow(c, a.getAsJsonObject()));
			}
			JsonArray header = c.page(applies, "pageNumApply", "pageSizeApply");
			return ok(obj("donationMedicineDetail", orEmpty(byId(c, "donation", c.p("donationId"))), "applyList", header,
					"applyCnt", applies.size(), "applyDetailCnt", applies.size(), "contacts", groups(c),
					"applyMedicineDetail", "1".equals(c.p("applyListOnly")) ? new JsonArray() : c.page(applies)));
		});
		on("doctorMedicine_getHomePageData", c -> ok(obj("hasDonation", mine(c, c.store.table("donation")).isEmpty() ? "0" : "1",
				"hasApply", mine(c, c.store.table("medicineApply")).isEmpty() ? "0" : "1", "offerUnReadCnt", 0, "askUnReadCnt", 0,
				"latestNews", titles(c.list("news")), "groups", c.list("groups"))));

		// the sync of the app's local database: what changed since the lastUpdateTime it last got
		on("doctor_getCacheDataV3", c -> ok(obj("contacts", changedSince(syncedContacts(c), c.p("lastUpdateTime")),
				"contactGroups", changedSince(syncedMembers(c), c.p("lastUpdateTime")),
				"newFriends", changedSince(mine(c, c.store.table("newFriend")), c.p("lastUpdateTime")),
				"sqlLoadInfos", changedSince(mine(c, c.store.table("sqlLoadInfo")), c.p("sqlLastUpdateTime")), "lastUpdateTime", Call.now())));

		on("doctorFeedback_save", c -> ok(c.save("feedback")));
		on("uploadFile_crash", c -> ok(c.save("crash")));
	}

	// ---- helpers for the table above ------------------------------------------------------------

	/** The titles of news records: the home page's ticker shows them as plain lines. */
	static JsonArray titles(JsonArray news) {
		JsonArray out = new JsonArray();
		for (JsonElement n : news) {
			out.add(n.getAsJsonObject().get("title"));
		}
		return out;
	}

	/** Copies of the records with the file path in the field as the address the caller downloads it from. */
	static JsonArray withFileUrls(Call c, JsonArray rows, String field) {
		JsonArray out = new JsonArray();
		for (JsonElement e : rows) {
			JsonObject r = e.getAsJsonObject().deepCopy();
			r.addProperty(field, c.fileUrl(Call.text(r.get(field))));
			out.add(r);
		}
		return out;
	}

	/** Records of an entity whose text holds the word (none for an empty word). */
	static JsonArray mentioning(Call c, String entity, String word) {
		JsonArray out = new JsonArray();
		synchronized (c.store) {
			for (JsonObject r : c.store.table(entity)) {
				if (!word.isEmpty() && r.toString().contains(word)) {
					out.add(r);
				}
			}
		}
		return out;
	}

	/**
	 * The paid consultations (payRecords) whose messages name the word, a page of them, as the disease index shows them
	 * (DiseaseIndexChatItem): the patient's first message (msgType patient), the doctor's first answer (msgType doctor),
	 * the doctor of the payment (else of the answer), and the patient's gender and age.
	 */
	static JsonArray consultations(Call c, String word) {
		List<JsonObject> rows = new ArrayList<>();
		for (JsonElement e : where(c, "payRecord", "payStatus", "1")) {
			JsonObject pay = e.getAsJsonObject();
			String topicId = Call.text(pay.get("topicId"));
			JsonObject question = null;
			JsonObject answer = null;
			boolean named = false;
			for (JsonElement m : topicId.isEmpty() ? new JsonArray() : where(c, "reply", "topicId", topicId)) {
				JsonObject r = m.getAsJsonObject();
				named |= !word.isEmpty() && Call.text(r.get("content")).contains(word);
				question = question == null && "patient".equals(Call.text(r.get("msgType"))) ? r : question;
				answer = answer == null && "doctor".equals(Call.text(r.get("msgType"))) ? r : answer;
			}
			if (!named) {
				continue;
			}
			question = orEmpty(question);
			answer = orEmpty(answer);
			JsonObject doctor = orEmpty(byId(c, "doctor", first(Call.text(pay.get("doctorId")), Call.text(answer.get("doctorId")))));
			JsonObject patient = orEmpty(byId(c, "patient", Call.text(pay.get("userId"))));
			rows.add(obj("payrecordId", pay.get("id"), "patientReply", question.get("content"), "doctorReply", answer.get("content"),
					"doctorName", doctor.get("name"), "profession", first(Call.text(doctor.get("profession")), Call.text(doctor.get("title"))),
					"hospital", doctor.get("hospital"), "iconUrl", doctor.get("iconUrl"), "gender", patient.get("gender"), "age", patient.get("age")));
		}
		return c.page(rows);
	}

	static JsonObject orEmpty(JsonObject record) {
		return record == null ? new JsonObject() : record;
	}

	static JsonObject first(JsonArray rows) {
		return rows.isEmpty() ? null : rows.get(0).getAsJsonObject();
	}

	static String first(String... values) {
		for (String v : values) {
			if (!v.isEmpty()) {
				return v;
			}
		}
		return "";
	}

	/** The records that belong to the signed-in doctor (records without a doctorId belong to all). */
	static List<JsonObject> mine(Call c, Iterable<? extends JsonElement> rows) {
		String me = id(signedIn(c));
		List<JsonObject> out = new ArrayList<>();
		synchronized (c.store) {
			for (JsonElement r : rows) {
				JsonObject o = r.getAsJsonObject();
				if (!o.has("doctorId") || Call.text(o.get("doctorId")).equals(me)) {
					out.add(o);
				}
			}
		}
		return out;
	}

	/** Saves the posted record as the signed-in doctor's. */
	static JsonObject saveMine(Call c, String entity) {
		JsonObject r = c.body();
		JsonObject me = signedIn(c);
		if (me.has("id")) {
			r.add("doctorId", me.get("id"));
			if (!r.has("id")) {
				JsonObject existing = entity.endsWith("Time") ? first(where(c, entity, "doctorId", id(me))) : null;
				if (existing != null) {
					r.add("id", existing.get("id"));
				}
			}
		}
		return c.save(entity, r);
	}

	/** The signed-in doctor's settlements of the posted day ("time", e.g. 2026-12-16). */
	static List<JsonObject> settlementsOn(Call c) {
		List<JsonObject> out = new ArrayList<>();
		// the day's page posts the day as 2026年12月16日
		Matcher m = Pattern.compile("(\\d{4})年(\\d{1,2})月(\\d{1,2})日?").matcher(c.p("time"));
		String day = m.matches() ? String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))) : c.p("time");
		for (JsonObject s : mine(c, c.store.table("settlement"))) {
			if (!day.isEmpty() && Call.text(s.get("dealTime")).startsWith(day)) {
				out.add(s);
			}
		}
		return out;
	}

	/** The contacts the sync brings: the doctor's own, and the group chats he is a member of, as he sees them. */
	static List<JsonObject> syncedContacts(Call c) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject ct : mine(c, c.store.table("contact"))) {
			if (!"3".equals(Call.text(ct.get("type"))) || isMember(c, id(ct))) {
				out.add(asSeen(c, ct));
			}
		}
		return out;
	}

	/** The member rows of the doctor's group chats, removed ones too, as the app keeps them (keptMembers). */
	static List<JsonObject> syncedMembers(Call c) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement g : where(c, "contact", "type", "3")) {
			if (isMember(c, id(g))) {
				keptMembers(c, g.getAsJsonObject()).forEach(m -> out.add(m.getAsJsonObject()));
			}
		}
		return out;
	}

	/** The records made or changed since the given time, to the second (all of them when it is empty). */
	static JsonArray changedSince(List<JsonObject> rows, String time) {
		JsonArray out = new JsonArray();
		for (JsonObject r : rows) {
			String changed = Call.text(r.has("updTime") ? r.get("updTime") : r.get("createTime"));
			if (time.isEmpty() || changed.compareTo(time) >= 0) {
				out.add(r);
			}
		}
		return out;
	}

	static JsonArray removeWhere(Call c, String entity, String field, String value) {
		JsonArray removed = new JsonArray();
		for (JsonObject r : mine(c, where(c, entity, field, value))) {
			synchronized (c.store) {
				c.store.table(entity).remove(r);
			}
			removed.add(r);
		}
		return removed;
	}

	/** Whether the signed-in doctor has claimed the task's prize. */
	static boolean taskDone(Call c, JsonObject task) {
		String me = id(signedIn(c));
		return where(c, "integralTaskDone", "taskId", id(task)).asList().stream()
				.anyMatch(d -> me.equals(Call.text(d.getAsJsonObject().get("doctorId"))));
	}

	static int addIntegral(Call c, JsonObject doctor, int points, String reason) {
		int total = (int) number(doctor.get("integral")) + points;
		doctor.addProperty("integral", total);
		// a credit record as the detail's row reads it (IntegralDetailData): its reason as name, its time as postTime
		c.save("integralDetail", obj("doctorId", id(doctor), "integral", points, "name", reason, "postTime", Call.now()));
		return total;
	}

	/**
	 * The doctor's sign-ins of the week on the calendar, oldest first: the run of days signed one after
	 * another up to today (or yesterday, before today's sign-in), a new week starting after each seventh day.
	 */
	static List<JsonObject> signedWeek(Call c, JsonObject doctor) {
		Map<String, JsonObject> byDay = new HashMap<>();
		for (JsonElement d : where(c, "integralDays", "doctorId", id(doctor))) {
			String time = Call.text(d.getAsJsonObject().get("createTime"));
			byDay.put(time.length() < 10 ? time : time.substring(0, 10), d.getAsJsonObject());
		}
		java.time.LocalDate day = java.time.LocalDate.now();
		boolean today = byDay.containsKey(day.toString());
		List<JsonObject> run = new ArrayList<>();
		for (day = today ? day : day.minusDays(1); byDay.containsKey(day.toString()); day = day.minusDays(1)) {
			run.add(0, byDay.get(day.toString()));
		}
		int shown = today ? (run.size() - 1) % 7 + 1 : run.size() % 7;
		return run.subList(run.size() - shown, run.size());
	}

	/** Whether the last sign-in of the week (signedWeek) is today's. */
	static boolean signedToday(List<JsonObject> week) {
		return !week.isEmpty() && Call.text(week.get(week.size() - 1).get("createTime")).startsWith(Call.now().substring(0, 10));
	}

	static JsonObject applyStatus(Call c, String applyId, String donationId, String status) {
		JsonObject apply = byId(c, "medicineApply", applyId);
		if (apply == null) {
			return err("ERR1", "申请不存在");
		}
		// the request is linked to the donation it applied to, or that was offered to it
		if (byId(c, "donation", donationId) != null) {
			apply.addProperty("donationId", donationId);
		}
		apply.addProperty("orderStatus", status);
		JsonObject donation = orEmpty(byId(c, "donation", Call.text(apply.get("donationId"))));
		// the other party of the request: the donor for the seeker, the seeker for the donor
		String me = id(signedIn(c));
		String other = me.equals(Call.text(apply.get("doctorId"))) ? Call.text(donation.get("doctorId")) : Call.text(apply.get("doctorId"));
		JsonObject ct = byId(c, "contact", other);
		JsonArray replys = new JsonArray();
		if (ct != null && "2".equals(status)) {
			JsonObject r = reply(c, obj("contactId", id(ct), "topicId", Call.text(ct.get("lastTopicId")),
					"content", "已同意捐赠：" + first(Call.text(apply.get("medicineName")), Call.text(donation.get("medicineName")))));
			lastMessage(ct, r);
			replys.add(r);
		}
		// the donor's first agreed request makes the donor a public-welfare talent
		int agreed = 0;
		for (JsonElement a : where(c, "medicineApply", "orderStatus", "2")) {
			JsonObject d = byId(c, "donation", Call.text(a.getAsJsonObject().get("donationId")));
			agreed += d != null && me.equals(Call.text(d.get("doctorId"))) ? 1 : 0;
		}
		String talent = "2".equals(status) && agreed == 1 && me.equals(Call.text(donation.get("doctorId"))) ? "1" : "0";
		return ok(obj("replys", replys, "contactEx", ct, "talentFlag", talent, "apply", apply));
	}

	/** A donation as a request stands with it: the request's state when linked to it, else the given one. */
	static JsonObject forRequest(JsonObject donation, JsonObject request, String otherwise) {
		JsonObject row = donation.deepCopy();
		boolean linked = request != null && Call.text(request.get("donationId")).equals(id(donation));
		row.addProperty("status", linked ? Call.text(request.get("orderStatus")) : otherwise);
		row.add("donationId", donation.get("id"));
		return row;
	}

	/** The check group of an exam report: the name of its exam, else its own. */
	static String checkGroup(Call c, JsonObject report) {
		JsonObject exam = byId(c, "exam", Call.text(report.get("examId")));
		return first(exam == null ? "" : Call.text(exam.get("name")), Call.text(report.get("name")));
	}

	/**
	 * The course rows of a case history: each course's date, text and type, its pictures counted
	 * by kind (img_type 1 check reports ... 5, as num1 ... num5) and their paths.
	 */
	static List<JsonObject> courseItems(Call c, String historyId) {
		List<JsonObject> items = new ArrayList<>();
		for (JsonElement e : where(c, "diseaseCourse", "caseHistoryId", historyId)) {
			JsonObject course = e.getAsJsonObject();
			JsonArray images = where(c, "diseaseImage", "diseaseCourseId", id(course));
			JsonObject item = obj("diseaseCourseId", course.get("id"), "caseHistoryId", course.get("caseHistoryId"),
					"payrecordId", course.get("payrecordId"), "topicId", course.get("topicId"),
					"date", Call.text(course.get("initialTime")).length() >= 10 ? Call.text(course.get("initialTime")).substring(0, 10) : "",
					"desc", course.get("description"), "diagnosisType", course.get("diagnosisType"), "count", images.size());
			JsonArray icons = new JsonArray();
			int[] kinds = new int[6];
			for (JsonElement i : images) {
				int kind = Call.number(Call.text(i.getAsJsonObject().get("img_type")), 0);
				kinds[kind >= 1 && kind <= 5 ? kind : 0]++;
				icons.add(Call.text(i.getAsJsonObject().get("imgUrl")));
			}
			for (int k = 1; k <= 5; k++) {
				item.addProperty("num" + k, kinds[k]);
			}
			item.add("iconUrl", icons);
			items.add(item);
		}
		return items;
	}

	/** A medicine request as a help-seeker row: its id as applyId, its state as status, the seeker's name and pictures. */
	static JsonObject applyRow(Call c, JsonObject apply) {
		JsonObject row = apply.deepCopy();
		JsonObject seeker = orEmpty(byId(c, "doctor", Call.text(apply.get("doctorId"))));
		row.add("applyId", apply.get("id"));
		row.addProperty("status", first(Call.text(apply.get("orderStatus")), "0"));
		row.add("accountId", apply.get("doctorId"));
		row.addProperty("accountType", "1");
		row.add("nickname", seeker.get("name"));
		row.add("iconUrl", seeker.get("iconUrl"));
		row.add("phone", apply.get("phoneNum"));
		JsonArray pictures = new JsonArray();
		for (Map.Entry<String, JsonElement> f : apply.entrySet()) {
			if (f.getKey().startsWith("files[")) {
				pictures.add(obj("picUrl", Call.text(f.getValue())));
			}
		}
		row.add("picUrls", pictures);
		return row;
	}

	/** The group chats recommended beside donations. */
	static JsonArray groups(Call c) {
		JsonArray out = new JsonArray();
		synchronized (c.store) {
			c.store.table("groups").forEach(out::add);
		}
		return out;
	}

	/**
	 * A doctor's donations ("2": others may ask for them free) and requests ("1": others may donate),
	 * as the records of the doctor's page.
	 */
	static List<JsonObject> donationRecords(Call c, String doctorId) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : where(c, "donation", "doctorId", doctorId)) {
			JsonObject d = e.getAsJsonObject();
			out.add(obj("type", "2", "donationId", d.get("id"), "medicineId", d.get("medicineId"), "medicineName", d.get("medicineName"),
					"orderStatus", first(Call.text(d.get("orderStatus")), "0"), "content", "捐赠了" + Call.text(d.get("medicineName")) + "，免费领取"));
		}
		for (JsonElement e : where(c, "medicineApply", "doctorId", doctorId)) {
			JsonObject a = e.getAsJsonObject();
			out.add(obj("type", "1", "applyId", a.get("id"), "donationId", a.get("donationId"), "medicineId", a.get("medicineId"),
					"medicineName", a.get("medicineName"), "orderStatus", first(Call.text(a.get("orderStatus")), "0"),
					"content", "求助" + Call.text(a.get("medicineName")) + "，散播爱心"));
		}
		return out;
	}

	static JsonElement sendLuckyMoney(Call c) {
		JsonObject me = signedIn(c);
		JsonObject lm = c.object("luckyMoneyJson", new JsonObject());
		// the screen posts totalMoney and messages, and names a topic or the account (accountId)
		double amount = number(lm.has("totalMoney") ? lm.get("totalMoney") : lm.get("money"));
		if (amount <= 0 || amount > number(me.get("balance"))) {
			return err("ERR1", "余额不足");
		}
		me.addProperty("balance", number(me.get("balance")) - amount);
		JsonObject earlier = first(where(c, "reply", "topicId", c.p("topicId")));
		String contactId = first(c.p("contactId"), c.p("accountId"), earlier == null ? "" : Call.text(earlier.get("contactId")));
		lm.add("doctorId", me.get("id"));
		lm.addProperty("contactId", contactId);
		lm.addProperty("money", String.format("%.2f", amount));
		lm.add("message", lm.get("messages"));
		lm.add("name", me.get("name"));
		lm.add("iconUrl", me.get("iconUrl"));
		JsonObject r = reply(c, obj("contactId", contactId, "content", "[红包]", "msgType", "luckyMoney", "extraItem1", lm.get("messages")));
		lm.add("topicId", r.get("topicId"));
		lm.add("replyId", r.get("id"));
		c.save("luckyMoney", lm);
		JsonObject out = r.deepCopy();
		out.add("reply", r);
		out.add("contact", asSeen(c, byId(c, "contact", contactId)));
		return ok(out);
	}

	/** The packet of the posted reply (replyId), else the first of the posted topic. */
	static JsonObject luckyMoneyOf(Call c) {
		JsonObject byReply = first(where(c, "luckyMoney", "replyId", c.p("replyId")));
		return byReply != null ? byReply : first(where(c, "luckyMoney", "topicId", c.p("topicId")));
	}

	static JsonElement openLuckyMoney(Call c) {
		JsonObject lm = luckyMoneyOf(c);
		if (lm == null) {
			return err("ERR1", "红包不存在");
		}
		JsonObject account = signedIn(c);
		String me = id(account);
		JsonObject data = lm.deepCopy();
		JsonArray opens = where(c, "luckyMoneyOpen", "luckyMoneyId", id(lm));
		int sharesLeft = quantity(lm) - opens.size();
		// nothing for one who opened it already, nor once every share is opened
		if (sharesLeft <= 0 || opens.asList().stream().anyMatch(o -> me.equals(Call.text(o.getAsJsonObject().get("doctorId"))))) {
			data.addProperty("resultType", "3");
			return ok(obj("luckyMoneyData", data, "reply", null));
		}
		// the packet is shared over its quantity, in cents: the last share takes what is left, the others a
		// random part of up to twice the mean, leaving a cent at least for each share after them
		long left = Math.round(number(lm.get("money")) * 100);
		for (JsonElement o : opens) {
			left -= Math.round(number(o.getAsJsonObject().get("money")) * 100);
		}
		long share = sharesLeft == 1 ? left : Math.min(left - (sharesLeft - 1), 1 + RANDOM.nextInt((int) Math.max(1, 2 * left / sharesLeft - 1)));
		String money = String.format("%.2f", share / 100.0);
		c.save("luckyMoneyOpen", obj("luckyMoneyId", id(lm), "doctorId", me, "money", money,
				"name", account.get("name"), "iconUrl", account.get("iconUrl"), "showTime", Call.now()));
		if (account.has("id")) {
			account.addProperty("balance", number(account.get("balance")) + share / 100.0);
		}
		data.addProperty("money", money);
		data.addProperty("resultType", "2");
		return ok(obj("luckyMoneyData", data, "reply", reply(c, obj("topicId", Call.text(lm.get("topicId")), "content", "红包已领取",
				"msgType", "sysLuckyMoney"))));
	}

	/** How many shares a packet holds: its posted quantity (a group packet), else one. */
	static int quantity(JsonObject lm) {
		return lm == null ? 1 : Math.max(1, Call.number(Call.text(lm.get("quantity")), 1));
	}

	static JsonObject payRecord(Call c) {
		JsonObject posted = c.object("payRecordJson", null);
		if (posted == null) {
			return null;
		}
		if (posted.has("id")) {
			return byId(c, "payRecord", id(posted));
		}
		// the app's record has no id: the newest unpaid record that agrees with every posted field
		JsonObject found = null;
		synchronized (c.store) {
			for (JsonObject r : c.store.table("payRecord")) {
				if ("0".equals(Call.text(r.get("payStatus"))) && posted.entrySet().stream()
						.allMatch(e -> Call.text(e.getValue()).equals(Call.text(r.get(e.getKey()))))) {
					found = r;
				}
			}
		}
		return found;
	}

	static JsonElement pay(Call c) {
		JsonObject record = c.object("payRecordJson", c.body());
		record.addProperty("payStatus", "0");
		record.addProperty("tn", String.valueOf(System.currentTimeMillis()) + RANDOM.nextInt(1000));
		c.save("payRecord", record);
		return ok(obj("payRecord", record, "tn", record.get("tn"), "contact", byId(c, "contact", c.p("contactId"))));
	}

	static JsonElement cancelPay(Call c) {
		JsonObject r = payRecord(c);
		if (r != null) {
			r.addProperty("payStatus", "cancel");
		}
		return ok(r);
	}
}
