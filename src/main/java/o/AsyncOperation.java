/*
 * Abstract base for suspend-style operations: execute takes an input and a Kotlin continuation.
 */
package o;

import kotlin.coroutines.Continuation;

public abstract class AsyncOperation<T, R> {
    private AsyncOperation() {
    }

    public AsyncOperation(byte marker) {
        this();
    }

    public abstract Object execute(T param, Continuation<? super R> completion);
}
