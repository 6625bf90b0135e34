package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Type utilities for the JSON converters.
 */
public final class TypeUtil {

	private TypeUtil() {
	}

	/**
	 * The class behind a type: List<String> gives List, String[] and T[] give array classes, and a
	 * type variable or wildcard gives its first upper bound.
	 */
	public static Class<?> getRawType(Type type) {
		if (type instanceof Class) {
			return (Class<?>) type;
		}
		if (type instanceof ParameterizedType) {
			return getRawType(((ParameterizedType) type).getRawType());
		}
		if (type instanceof GenericArrayType) {
			Class<?> component = getRawType(((GenericArrayType) type).getGenericComponentType());
			return Array.newInstance(component, 0).getClass();
		}
		if (type instanceof TypeVariable) {
			return getRawType(((TypeVariable<?>) type).getBounds()[0]);
		}
		if (type instanceof WildcardType) {
			return getRawType(((WildcardType) type).getUpperBounds()[0]);
		}
		return Object.class;
	}

	/**
	 * True for the types a JSON value already is and is kept as: primitives and their wrappers,
	 * String, and Object.
	 */
	public static boolean isSupported(Class<?> clazz) {
		return clazz.isPrimitive() || clazz == String.class || clazz == Object.class
				|| Number.class.isAssignableFrom(clazz) || clazz == Boolean.class || clazz == Character.class;
	}
}
