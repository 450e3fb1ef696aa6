/*
 * The enum declares no constants, so defaults() always returns an empty set, and a new one on each
 * call.
 */
package app;

import java.util.EnumSet;

/** Optional read capabilities of a JSON parser; a plain JSON parser has none of them on by default. */
public enum ReadCapabilities {
    ;

    /** The capabilities on by default. */
    public static EnumSet<ReadCapabilities> defaults() {
        return EnumSet.noneOf(ReadCapabilities.class);
    }
}
