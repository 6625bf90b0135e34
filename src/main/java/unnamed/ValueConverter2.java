package unnamed;

/**
 * Pairs a type test with a conversion between plain Objects.
 */
public interface ValueConverter2 {

	boolean supports(Class<?> clazz);

	Object convert(Object value);
}
