package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's in-memory data: one list of JSON records per entity name. It starts from the data
 * file, an object whose members are entity names holding arrays of records, e.g.
 * {"doctor": [{"id": 1, "userName": "13800000001", ...}], "hospital": [...]}.
 */
final class Store {

	private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
	private long nextId = 1;

	Store(Path dataFile) throws IOException {
		if (dataFile != null && Files.exists(dataFile)) {
			JsonObject data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
			for (Map.Entry<String, JsonElement> e : data.entrySet()) {
				List<JsonObject> rows = table(e.getKey());
				JsonArray array = e.getValue().getAsJsonArray();
				for (JsonElement row : array) {
					JsonObject record = row.getAsJsonObject();
					rows.add(record);
					if (record.has("id")) {
						try {
							nextId = Math.max(nextId, record.get("id").getAsLong() + 1);
						} catch (RuntimeException notNumber) {
							// ids that are not numbers do not take part in numbering
						}
					}
				}
			}
		}
	}

	/** The records of one entity, created empty on first use. */
	synchronized List<JsonObject> table(String entity) {
		return tables.computeIfAbsent(entity, k -> new ArrayList<>());
	}

	synchronized long newId() {
		return nextId++;
	}
}
