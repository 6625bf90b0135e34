/*
 * Converts between JSON arrays and Java arrays in both directions. convert(Object, Type) builds a
 * typed array from a JsonArray and converts each element with the array's component type.
 * convert(Object) turns an object array into a List by passing each element through
 * ValueConverter. supports accepts any array class.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArrayTypeAdapterFactory implements JsonConverter, ToJsonConverter {

  @Override
  @SuppressWarnings("unchecked")
public final Object convert(final Object source, final Type targetType) {
    // The match is on the exact class, so a JsonArray subclass also returns null rather than being
    // converted.
    if (!(source.getClass().equals(JsonArray.class))) {
      return null;
    }

    final JsonArray sourceArray = (JsonArray) source;
    final Object targetArray;

    if (targetType instanceof GenericArrayType) {
      throw new IllegalArgumentException("Does not support generic array!");
    }
    
    // Only plain Class targets reach this line. getComponentType gives the element class, for
    // example String for String[].
    final Class<?> targetCls = (Class<?>) targetType;
    final Class<?> componentType = targetCls.getComponentType();
    
    int sourceSize = sourceArray.length();
    // The size matches the source, so a three-element JSON array fills a three-slot array in index
    // order.
    targetArray = Array.newInstance(componentType, sourceSize);
    for (int i = 0; i < sourceSize; i++) {
      Array.set(targetArray, i,
          TypeConverters.convert(sourceArray.get(i), componentType));
    }

    return targetArray;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object convert(final Object array) {
    final List<Object> list = new ArrayList<Object>();
    final Object[] a = (Object[]) array;

    for (Object e: a) {
      list.add(ValueConverter.convert(e));
    }

    return list;
  }

  @Override
  public final boolean supports(final Class<?> valueType) {
    return valueType.isArray();
  }

}
