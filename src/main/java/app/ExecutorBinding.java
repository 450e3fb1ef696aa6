/*
 * Pairs an int id with an executor in two public final fields; neither is checked, so the executor
 * may be null.
 */
package app;

import java.util.concurrent.Executor;

/**
 * An executor tied to the id it was made for (ExecutorBindingFactory builds one from an id and an executor).
 */
public final class ExecutorBinding {
    public final int id;
    public final Executor executor;

    public ExecutorBinding(int id, Executor executor) {
        this.id = id;
        this.executor = executor;
    }
}
