package unnamed;

import java.lang.reflect.Type;

public final class IdentityConverter implements JsonConverter, ValueConverter2 {

	@Override
	public final Object getStringFromJsonDataType(Object paramObject) {
		return paramObject;
	}

	@Override
	public final Object getParsedJsonDataType(Object data, Type targetType) {
		return data;
	}

	@Override
	public final boolean supports(Class<?> targetType) {
		return TypeUtil.isSupported(targetType);
	}
}
