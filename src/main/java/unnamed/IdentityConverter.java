/*
 * Converter that returns the data unchanged in both directions and ignores any target type; which
 * target types it accepts is left to TypeUtil.isSupported.
 */
package unnamed;

import java.lang.reflect.Type;

public final class IdentityConverter implements JsonConverter, ToJsonConverter {

	@Override
	public final Object convert(Object data) {
		return data;
	}

	@Override
	public final Object convert(Object data, Type targetType) {
		return data;
	}

	@Override
	public final boolean supports(Class<?> targetType) {
		return TypeUtil.isSupported(targetType);
	}
}
