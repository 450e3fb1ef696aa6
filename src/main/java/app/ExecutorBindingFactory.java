/*
 * Builds an ExecutorBinding from an Integer first argument and an Executor second argument passed
 * through the untyped BiFunction interface.
 */
package app;

import java.util.concurrent.Executor;
import java.util.function.BiFunction;

public final class ExecutorBindingFactory implements BiFunction {
    public final Object apply(Object obj, Object obj2) {
        return new ExecutorBinding(((Integer) obj).intValue(), (Executor) obj2);
    }
}
