/*
 * Converts a raw value (a JSON array, a JSON object or a plain string) to a requested Java type by
 * trying a fixed, ordered list of JsonConverter instances. parseValue sorts the text by its
 * brackets and passes the wrapped value to convert.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class TypeConverters {

	/**
	 * Converters are tried in insertion order, and the first one that supports the raw type and
	 * returns non-null wins.
	 */
	static List<JsonConverter> converters;
	static {
		converters = new ArrayList<JsonConverter>();

		converters.add(new IdentityConverter());

		converters.add(new EnumTypeAdapter());

		converters.add(new DateConverter());
		converters.add(new EnumTypeAdapter());
		converters.add(new SetTypeAdapter());
		converters.add(new CollectionTypeAdapter());
		converters.add(new ArrayTypeAdapterFactory());
		converters.add(new ReflectiveSerializer());

	}

	@SuppressWarnings("unchecked")
	public static final <T> T convert(Object object, Type type) {
		// A supporting converter that returns null lets the next one try. When none succeeds, the
		// result is null.
		T result = null;
		for (JsonConverter conv : converters) {
			if (conv.supports(TypeUtil.getRawType(type))) {
				result = (T) conv.convert(object, type);
				if (result != null) {
					break;
				}
			}
		}
		return result;
	}

	public static final Object parseValue(String value, Type type) {
		// Null or empty input gives null without consulting any converter. Whitespace-only input
		// is trimmed to an empty string and still converted.
		if (value == null || value.length() == 0) {
			return null;
		}

		String trimVal = value.trim();
		Object ret = null;
		// Brackets at both ends pick the wrapper. " [1,2] " trims to "[1,2]" and becomes a
		// JsonArray, text in {...} becomes a JsonFieldMap, and anything else stays a string.
		if (trimVal.startsWith("[") && trimVal.endsWith("]")) {
			JsonArray element = new JsonArray(trimVal);
			ret = convert(element, type);
		} else if (trimVal.startsWith("{") && trimVal.endsWith("}")) {

			JsonFieldMap fieldMap = new JsonFieldMap(trimVal);
			ret = convert(fieldMap, type);
		} else {
			ret = convert(trimVal, type);
		}
		return ret;

	}
}
