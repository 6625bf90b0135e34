package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

/**
 * Converts a JsonArray into a HashSet. Any other input gives null.
 */
public final class SetTypeAdapter implements JsonConverter {
    @Override
    public final boolean supports(Class<?> targetType){
    	return Set.class.isAssignableFrom(targetType);
    }

    @Override
    public final Object convert(Object from, Type targetType) {
        Set<Object> result;
        // This is an exact class match, so subclasses of JsonArray are not accepted.
        if (!from.getClass().equals(JsonArray.class)) {
        	result = null;
        } else {
          result = new HashSet<Object>();
          JsonArray array = (JsonArray)from;
          Type elementType;
          // The element type comes from the first type argument. A raw Set reads its elements as
          // Object.
          if ((targetType instanceof ParameterizedType)) {
            elementType = ((ParameterizedType)targetType).getActualTypeArguments()[0];
          }
          else {
            elementType = Object.class;
          }
          for (int i = 0; i<array.size(); i++) {
              // Duplicates collapse and element order is not kept.
              result.add(TypeConverters.convert(array.get(i), elementType));
          }
        }
        return result;
    }
  }
