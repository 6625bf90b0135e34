/*
 * Converts enums both ways by constant name: one-argument convert returns name(), and two-argument
 * convert looks up value.toString() in the target enum class.
 */
package unnamed;

import java.lang.reflect.Type;

public final class EnumTypeAdapter implements ToJsonConverter, JsonConverter {

	@Override
	public final Object convert(Object value) { return ((Enum<?>) value).name(); }

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public final Object convert(Object value, Type targetType) {
		// Enum.valueOf throws IllegalArgumentException when no constant has that name.
		return Enum.valueOf((Class) targetType, value.toString());
	}

	@Override
	public final boolean supports(Class<?> objectType) { return Enum.class.isAssignableFrom(objectType); }
}
