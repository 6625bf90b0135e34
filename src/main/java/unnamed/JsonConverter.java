package unnamed;

import java.lang.reflect.Type;

/**
 * Turns a parsed JSON value (a String, Number, Boolean, JsonArray or JsonFieldMap) into a value of
 * the given type. TypeConverters asks each converter in turn whether it supports the raw target
 * class; a converter that cannot handle the value returns null.
 */
public interface JsonConverter {

	boolean supports(Class<?> clazz);

	Object convert(Object value, Type type);
}
