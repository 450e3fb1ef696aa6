/*
 * Implements the blocking get methods of Netty's Future on top of its await, cause and getNow,
 * leaving the rest of the interface to subclasses. Both forms wait for completion, return getNow
 * when no failure cause is recorded, rethrow a CancellationException unchanged and wrap any other
 * cause in an ExecutionException.
 */
package o;

import io.netty.util.concurrent.Future;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AwaitableFuture<V> implements Future<V> {

    @Override
    public V get() throws InterruptedException, ExecutionException {
        await();
        Throwable cause = cause();
        if (cause == null) {
            return getNow();
        }
        if (cause instanceof CancellationException) {
            throw ((CancellationException) cause);
        }
        throw new ExecutionException(cause);
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (await(timeout, unit)) {
            Throwable cause = cause();
            if (cause == null) {
                return getNow();
            }
            if (cause instanceof CancellationException) {
                throw ((CancellationException) cause);
            }
            throw new ExecutionException(cause);
        }
        // Reached only when the timed await returns false, meaning the future did not finish
        // within the given time.
        throw new TimeoutException();
    }
}
