/*
 * Converts between Java collections and a JSON tree in both directions. To JSON, convert(value)
 * walks any Iterable and collects each element, converted by ValueConverter.toJsonValue, into an
 * ArrayList. From JSON, convert(value, type) accepts only a JsonArray and builds a collection
 * suited to the target's raw class through createCollection. It then converts each array item to
 * the declared element type with TypeConverters.convert; any other input yields null. supports
 * accepts every Collection subtype.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.TreeSet;

public final class CollectionTypeAdapter
        implements JsonConverter, ToJsonConverter
{
    /**
     * Picks a concrete collection for the requested class. The first of HashSet, LinkedHashSet,
     * TreeSet and ArrayList that the class can hold wins, so Collection and Set get a HashSet,
     * SortedSet gets a TreeSet and List gets an ArrayList. EnumSet uses its generic element type,
     * and anything else is built by its no-argument constructor.
     */
    private static Collection<Object> createCollection( Class<?> clazz, Type type )
    {
        Object collection;
        // AbstractCollection is tested first because it is assignable from all four concrete types
        // and would otherwise turn into a HashSet.
        if ( clazz == AbstractCollection.class )
            collection = new ArrayList();
        else
        {
            if ( clazz.isAssignableFrom( HashSet.class ) )
                return new HashSet();
            if ( clazz.isAssignableFrom( LinkedHashSet.class ) )
                return new LinkedHashSet();
            if ( clazz.isAssignableFrom( TreeSet.class ) )
                return new TreeSet();
            if ( clazz.isAssignableFrom( ArrayList.class ) )
                return new ArrayList();
            if ( clazz.isAssignableFrom( EnumSet.class ) )
            {
                Type elementType = Object.class;
                if ( ( type instanceof ParameterizedType ) )
                    elementType = ( (ParameterizedType) type ).getActualTypeArguments()[0];
                // 元素类型取自泛型参数
                collection = EnumSet.noneOf( (Class) elementType );
            }
            else
            {
                try
                {
                    // Interfaces, abstract classes and classes without an accessible no-argument
                    // constructor fail here and are reported as IllegalArgumentException.
                    Collection instance = (Collection)clazz.newInstance();
                    collection = instance;
                }
                catch ( Exception e )
                {
                    throw new IllegalArgumentException( "create instane error, class " + clazz.getName() );
                }
            }
        }
        return (Collection<Object>) collection;
    }

    @Override
    public final Object convert(Object value )
    {
        ArrayList list = new ArrayList();
        Iterator iterator = ( (Iterable) value ).iterator();
        while ( iterator.hasNext() )
            list.add( ValueConverter.toJsonValue(iterator.next()) );
        return list;
    }

    @Override
    public final Object convert(Object value, Type type)
    {
        if (value.getClass().equals( JsonArray.class ))
        {
            Class<?> rawClass = TypeUtil.getRawType(type);
            JsonArray jsonArray = (JsonArray)value;
            Collection<Object> obj;
            obj = createCollection(rawClass, type);

            // A raw target such as plain List, with no type arguments, is refused because the
            // element type is unknown.
            if ( !( type instanceof ParameterizedType ) )
            {
                throw new IllegalArgumentException("Does not support the implement for generics.");
            }
            else
            {
                // Only the first type argument counts. For a target of Set<Long> and the array
                // [1,2,2], each item is converted with Long as the element type into a HashSet.
                Type elementType = ( (ParameterizedType) type ).getActualTypeArguments()[0];
                int i = 0;
                while ( i < jsonArray.size() )
                {
                    obj.add(TypeConverters.convert( jsonArray.get(i), elementType ));
                    i++;
                }
            }
            return obj;
        }
        return null;
    }

    @Override
    public final boolean supports( Class<?> clazz )
    {
        return Collection.class.isAssignableFrom( clazz );
    }
}
