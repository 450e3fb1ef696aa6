/*
 * Captures a handler and its argument now and applies them later; each call to execute invokes the
 * handler again on the same value.
 */
package app;

import kotlin.jvm.functions.Function1;

/**
 * One call of an operation's handler on a value; execute() runs it and returns the result.
 */
public final class OperationCall<T, R> {
    private final Function1<T, R> handler;
    private final T value;

    public OperationCall(Function1<T, R> handler, T value) {
        this.handler = handler;
        this.value = value;
    }

    public R execute() {
        return handler.invoke(value);
    }
}
