/*
 * Holds one shared empty placeholder, created once when the class loads. It also offers a helper
 * that runs an Operation on a value by wrapping the operation's handler and the value in an
 * OperationCall and executing it.
 */
package app;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class Placeholders {
    private static final Object EMPTY;
    
    static {
        final Result.Companion companion = Result.Companion;
        EMPTY = EmptyValue.create(); // Result(value) of an inline class is the value itself
    }
    
    public static final Object getEmpty() {
        return Placeholders.EMPTY;
    }
    
    public static final <T, R> R run(final Operation<T, R> operation, final T value) {
        // A null operation fails here before any call object is built.
        Intrinsics.checkNotNullParameter(operation, "<this>");
        return new OperationCall<>(operation.getHandler(), value).execute();
    }
}
