/*
 * An ExecutorService that builds a thread pool sized from the CPU count and forwards every
 * ExecutorService method unchanged to that pool. Submission, bulk invocation, shutdown and
 * termination queries all reach the same delegate, so the delegate holds all the state. Shutting
 * down through this wrapper stops the underlying threads as well.
 */
package o;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class ProcessorThreadPool implements ExecutorService {
    /**
     * This field is package-visible and not final, so code in the same package can swap the pool
     * after construction. Every forwarded method reads it on each call.
     */
    ExecutorService delegate;

    ProcessorThreadPool() {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // Core and maximum sizes are both twice the processor count, so a 4-core device gets 8
        // threads. Because the LinkedBlockingQueue is unbounded, the pool never grows past core
        // size, and extra tasks wait in the queue instead of being rejected. The 60-second
        // keep-alive applies only to threads above core size, so idle threads here are not
        // reclaimed by default.
        this.delegate = new ThreadPoolExecutor(availableProcessors * 2, availableProcessors * 2, 60, TimeUnit.SECONDS, new LinkedBlockingQueue());
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, timeUnit);
    }

    @Override
    public void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, timeout, timeUnit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> collection, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, timeout, timeUnit);
    }

    @Override
    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Returns the tasks that were still queued and never started, as the delegate reports
        // them.
        return this.delegate.shutdownNow();
    }

    @Override
    public <T> Future<T> submit(Callable<T> callable) {
        return this.delegate.submit(callable);
    }

    @Override
    public <T> Future<T> submit(Runnable runnable, T t) {
        return this.delegate.submit(runnable, t);
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }
}
