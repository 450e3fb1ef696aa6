/*
 * Adapts a coroutine dispatcher to java.util.concurrent.Executor by handing each Runnable to the
 * dispatcher with an empty coroutine context. dispatcher must be assigned before execute or
 * toString is called.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

final class DispatcherExecutor implements Executor {
    public CoroutineDispatcher dispatcher;

    @Override
    public void execute(Runnable runnable) {
        this.dispatcher.dispatch((CoroutineContext) EmptyCoroutineContext.INSTANCE, runnable);
    }

    @Override
    public String toString() {
        return this.dispatcher.toString();
    }
}
