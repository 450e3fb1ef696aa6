package o;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

final class DispatcherExecutor implements Executor {
    public TaskDispatcher dispatcher;

    @Override
    public void execute(Runnable runnable) {
        // Every task goes to dispatcher with an empty context; dispatcher must be set before the
        // first call.
        this.dispatcher.dispatch((DispatchContext) EmptyCoroutineContext.INSTANCE, runnable);
    }

    @Override
    public String toString() {
        return this.dispatcher.toString();
    }
}
