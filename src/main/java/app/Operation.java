/*
 * Exposes only its handler function and leaves callers to invoke it on a value.
 */
package app;

import kotlin.jvm.functions.Function1;

/**
 * An operation from T to R: its handler does the work (Placeholders.run calls it on a value).
 */
public interface Operation<T, R> {
    Function1<T, R> getHandler();
}
