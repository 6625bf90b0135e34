/*
 * Contract for a converter: supports tells whether a class is handled, and convert maps a value to
 * its JSON-ready form.
 */
package unnamed;

public interface ToJsonConverter {

	boolean supports(Class<?> clazz);

	Object convert(Object value);
}
