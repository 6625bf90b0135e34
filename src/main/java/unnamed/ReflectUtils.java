package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Fills an object's fields from a column map read from the local database (DbModel.getDataMap()):
 * each field, the superclasses' included, takes the value stored under its own name, converted to
 * the field's type. Names missing from the map, null values and values that do not convert leave
 * the field as it is.
 */
public class ReflectUtils {

	public static void fillFields(Object bean, Map<String, String> map) {

		if (bean == null || map == null)
			return;

		for (Class<?> clazz = bean.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {

			for (Field field : clazz.getDeclaredFields()) {

				if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()))
					continue;

				String value = map.get(field.getName());

				if (value == null)
					continue;

				try {

					Object converted = convert(value, field.getType());

					if (converted != null) {
						field.setAccessible(true);
						field.set(bean, converted);
					}

				} catch (Exception e) {
					// value of another type: the field keeps its value
				}
			}
		}
	}

	private static Object convert(String value, Class<?> type) {

		if (type == String.class || type == Object.class)
			return value;
		if (type == Integer.class || type == int.class)
			return Integer.valueOf(value.trim());
		if (type == Long.class || type == long.class)
			return Long.valueOf(value.trim());
		if (type == Double.class || type == double.class)
			return Double.valueOf(value.trim());
		if (type == Float.class || type == float.class)
			return Float.valueOf(value.trim());
		if (type == Short.class || type == short.class)
			return Short.valueOf(value.trim());
		if (type == Boolean.class || type == boolean.class)
			return "1".equals(value.trim()) || "true".equalsIgnoreCase(value.trim());

		return null;
	}
}
