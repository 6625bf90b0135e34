package unnamed;

/**
 * Turns a Java value into its JSON form (simple values, Lists and Maps), through the first
 * converter in TypeConverters' list that supports the value's class.
 */
public final class ValueConverter {

	private ValueConverter() {
	}

	public static Object convert(Object value) {
		if (value == null) {
			return null;
		}
		Class<?> clazz = value.getClass();
		for (JsonConverter conv : TypeConverters.converters) {
			if (conv instanceof ToJsonConverter && ((ToJsonConverter) conv).supports(clazz)) {
				return ((ToJsonConverter) conv).convert(value);
			}
		}
		return value;
	}

	public static Object toJsonValue(Object value) {
		return convert(value);
	}
}
