/*
 * Converts between Date and epoch milliseconds. The one-argument convert turns a Date into a Long;
 * the two-argument one builds a Date from a Long and ignores the type. supports accepts Date and
 * its subclasses.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateConverter
        implements JsonConverter, ToJsonConverter {
    public DateConverter() {
        super();
    }

    @Override
    public final Object convert(final Object value) {
        return ((Date) value).getTime();   // 例如1276070400000
    }

    @Override
    public final Object convert(final Object value,
                                final Type type) {
        return new Date((Long) value);
    }

    @Override
    public final boolean supports(final Class<?> c) {
        return Date.class.isAssignableFrom(c);
    }
}
