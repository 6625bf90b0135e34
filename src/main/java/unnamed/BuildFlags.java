/*
 * A single compile-time debug switch, inlined wherever it is read.
 */
package unnamed;

public final class BuildFlags {

    public static final boolean DEBUG_ENABLED = true;
}
