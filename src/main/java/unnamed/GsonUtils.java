/*
 * Builds Gson instances and keeps the last one made by createDefaultGson or createDateGson in a
 * static field. getGson and getInstance hand that field out, building the default one if nothing
 * was built yet. Calling either create method therefore changes what every later getGson caller
 * receives. createGsonExcluding builds a separate instance on each call and leaves the shared
 * field alone. parseEmbeddedJson reads a JSON object that is stored as a string under a key.
 */
package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import org.json.JSONObject;

public class GsonUtils {

    private static Gson cachedGson;

    private GsonUtils() {
    }

    public static Gson createDefaultGson() {
        // The trailing Z in the pattern means date strings carry a numeric zone offset, e.g.
        // +0800.
        cachedGson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss Z").create();
        return cachedGson;
    }

    public static Gson createDateGson() {
        GsonBuilder builder = new GsonBuilder();
        // With this adapter, Date fields must arrive as epoch-millisecond numbers, because
        // DateDeserializer turns anything else into null.
        builder.registerTypeAdapter(Date.class, new DateDeserializer());
        cachedGson = builder.create();
        return cachedGson;
    }

    /**
     * Returns the Gson the most recent create call built, building the default one when none
     * was built yet.
     */
    public static Gson getGson() {
        if (cachedGson == null) {
            createDefaultGson();
        }
        return cachedGson;
    }

    public static Gson getInstance() {
        return getGson();
    }

    public static Gson createGsonExcluding(String[] excludedFields) {
        return new GsonBuilder().setExclusionStrategies(
                new FieldExclusionStrategy(excludedFields)).setDateFormat(
                "yyyy-MM-dd HH:mm:ss Z").create();
    }

    /**
     * Returns null when the key is missing, its value is not a JSON object, or json is null.
     * The error is only printed.
     */
    public static JSONObject parseEmbeddedJson(JSONObject json, String keyName) {
        JSONObject rootJson = null;
        try {
            String embeddedJsonString = json.optString(keyName);
            rootJson = new JSONObject(embeddedJsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootJson;
    }

    public static class FieldExclusionStrategy implements ExclusionStrategy {
        String[] excludedFields = null;

        public FieldExclusionStrategy(String[] excludedFields) {
            this.excludedFields = excludedFields;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        /**
         * Matching uses the field name only, so an excluded name is skipped in every class Gson
         * walks, nested ones included.
         */
        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            boolean b = false;
            for (String fieldName : excludedFields) {
                if (fieldName.equals(field.getName())) {
                    b = true;
                    break;
                }
            }
            return b;

        }
    }

}
