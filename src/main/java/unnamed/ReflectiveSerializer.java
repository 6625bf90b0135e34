/*
 * Converts objects to maps, and maps back to objects, by reflection for any class. convert(Object)
 * walks the object's class and each superclass below Object. It puts every non-static, non-null
 * field except this$0 into a TreeMap keyed by field name, after ValueConverter has converted the
 * value. convert(Object, Type) does the reverse only for a JsonFieldMap: it creates the target
 * through its no-argument constructor and sets each field the map names, converted by
 * TypeConverters, while any other input gives null. Both rethrow any failure unwrapped through
 * sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

/**
 * 反射方式对象序列化
 */
public final class ReflectiveSerializer implements JsonConverter, ToJsonConverter {

	@SuppressWarnings("rawtypes")
	@Override
	public final Object convert(Object from) {
		try {
			Map map = new TreeMap();
			Object obj;
			Class clazz = from.getClass();
			Field[] fields = clazz.getDeclaredFields();
			do {
				// An instance of Object itself yields an empty map.
				if (clazz.equals(Object.class)) {
					break;
				}
				if (fields != null && fields.length > 0) {
					int len = fields.length;
					for (int i = 0; i < len; i++) {
						Field field = fields[i];
						if ((field == null) || (from == null)) {
							obj = null;
						} else if ("this$0".equals(field.getName()) || Modifier.isStatic(field.getModifiers())) {
							obj = null;
						} else {
							boolean isAccess = field.isAccessible();
							field.setAccessible(true);
							obj = field.get(from);
							if (obj == null) {
								obj = null;
							} else {
								field.setAccessible(isAccess);
								obj = ValueConverter.convert(obj);
							}
						}
						if (obj != null) {
							// Classes are walked subclass first, so a superclass field with the
							// same name replaces the subclass value in the map.
							map.put(field.getName(), obj);
						}
					}
				}
				clazz = clazz.getSuperclass();
				fields = clazz.getDeclaredFields();
			} while (!clazz.equals(Object.class));

			return map;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public final boolean supports(Class<?> clazz) {
		return true;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public final Object convert(Object from, Type to) {
		try {
			final Object instance;
			if (from.getClass().equals(JsonFieldMap.class)) {
				JsonFieldMap jsonMap = (JsonFieldMap) from;
				// to must be a plain Class; a parameterized type fails this cast.
				Class toClass = (Class) to;
				// Needs an accessible no-argument constructor.
				instance = toClass.newInstance();
				Class clazz = toClass;
				do {
					if (clazz.equals(Object.class)) {
						break;
					}
					Field[] fields = clazz.getDeclaredFields();
					if (fields != null && fields.length > 0) {
						for (Field field : fields) {
							String fieldName = field.getName();
							Type fieldGenericType = field.getGenericType();
							// Fields the map does not name keep the values the constructor gave
							// them.
							if (jsonMap.containsField(fieldName)) {
								field.setAccessible(true);
								field.set(instance, TypeConverters.convert(jsonMap.getField(fieldName), fieldGenericType));
							}
						}
					}
					clazz = clazz.getSuperclass();
				} while (!clazz.equals(Object.class));

			} else {
				instance = null;
			}
			return instance;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// 不经包装地重新抛出异常（包括受检异常）
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased, so the original throwable leaves unchanged; the RuntimeException
		// return type lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
