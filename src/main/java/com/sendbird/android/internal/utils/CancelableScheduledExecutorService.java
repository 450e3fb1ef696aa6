/*
 * Wraps a ScheduledExecutorService so that delayed Callable tasks are also recorded in the futures
 * collection held by the CancelableExecutorService base. The wrapped executor is given both to the
 * base constructor and to a field here. schedule(Callable) goes through the base class's executor
 * and addFuture, while every other ExecutorService and ScheduledExecutorService method forwards
 * straight to the field and records nothing. The companion factory builds the wrapper around a
 * single-thread scheduler from NamedExecutors.
 */
package com.sendbird.android.internal.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.sendbird.android.internal.log.Logger;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;

public final class CancelableScheduledExecutorService extends CancelableExecutorService implements ScheduledExecutorService {
    /**
     * Static holder for the factory; Java code may call the static method below instead.
     */
    public static final Companion Companion = new Companion(null);
    private final ScheduledExecutorService scheduledExecutorService;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call creates a new single-thread scheduler, so the tasks of one instance run one at
         * a time.
         */
        public final CancelableScheduledExecutorService newSingleThreadScheduledExecutor(String threadNamePrefix) {
            Intrinsics.checkNotNullParameter(threadNamePrefix, "threadNamePrefix");
            return new CancelableScheduledExecutorService(NamedExecutors.INSTANCE.newSingleThreadScheduledExecutor(threadNamePrefix));
        }
    }

    /** Kotlin callers' form of Companion.newSingleThreadScheduledExecutor. */
    public static CancelableScheduledExecutorService newSingleThreadScheduledExecutor(String threadNamePrefix) {
        return Companion.newSingleThreadScheduledExecutor(threadNamePrefix);
    }

    /**
     * The base class receives the executor before the null check runs, since super must be called
     * first; the field is what every forwarding method below uses.
     */
    public CancelableScheduledExecutorService(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        Intrinsics.checkNotNullParameter(scheduledExecutorService, "scheduledExecutorService");
        this.scheduledExecutorService = scheduledExecutorService;
    }

    /**
     * Adds the future while holding a lock on the collection itself, then hands back the same
     * future, so the caller gets it directly while the base class can still reach it later.
     */
    private final <T> ScheduledFuture <T> addFuture(ScheduledFuture <T> scheduledFuture) {
        synchronized(getFutures()) {
            getFutures().add(scheduledFuture);
        }
        return scheduledFuture;
    }

    /**
     * Returns null rather than throwing when the base class's executor is not a
     * ScheduledExecutorService; otherwise the future is recorded before it is returned. The log
     * line is written on every call, before the type check.
     */
    @Override
    public final <T> ScheduledFuture <T> schedule(Callable<T> callable, long delay, TimeUnit unit) {
        ScheduledFuture scheduledFuture;
        Intrinsics.checkNotNullParameter(callable, "callable");
        Logger.dev("submit callable: " + callable, new Object[0]);
        if (getExecutorService() instanceof ScheduledExecutorService) {
            scheduledFuture = ((ScheduledExecutorService) getExecutorService()).schedule(callable, delay, unit);
            // Throws if the underlying scheduler returns null, so the null branch below is reached
            // only from the else case.
            Intrinsics.checkNotNullExpressionValue(scheduledFuture, "executorService.schedule(callable, delay, unit)");
        } else {
            scheduledFuture = null;
        }
        if (scheduledFuture == null) {
            return null;
        }
        ScheduledFuture future = scheduledFuture;
        return addFuture(future);
    }

    /**
     * The forwarding methods from here on use the field directly, and none of their futures are
     * added to the tracked collection.
     */
    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.scheduledExecutorService.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        this.scheduledExecutorService.execute(command);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection <? extends Callable<T>> collection) throws InterruptedException {
        return this.scheduledExecutorService.invokeAll(collection);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection <? extends Callable<T>> collection, long timeout, TimeUnit unit) throws InterruptedException {
        return this.scheduledExecutorService.invokeAll(collection, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection <? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
        return this.scheduledExecutorService.invokeAny(collection);
    }

    @Override
    public <T> T invokeAny(Collection <? extends Callable<T>> collection, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.scheduledExecutorService.invokeAny(collection, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return this.scheduledExecutorService.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.scheduledExecutorService.isTerminated();
    }

    /**
     * Unlike the Callable overload, a Runnable scheduled here, or at a fixed rate or delay,
     * returns the executor's own future and is not recorded.
     */
    @Override
    public ScheduledFuture <?> schedule(Runnable command, long delay, TimeUnit unit) {
        return this.scheduledExecutorService.schedule(command, delay, unit);
    }

    @Override
    public ScheduledFuture <?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return this.scheduledExecutorService.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture <?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return this.scheduledExecutorService.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

    /**
     * Shutdown acts on the wrapped executor; the recorded futures are not touched here.
     */
    @Override
    public void shutdown() {
        this.scheduledExecutorService.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return this.scheduledExecutorService.shutdownNow();
    }

    @Override
    public Future<?> submit(Runnable task) {
        return this.scheduledExecutorService.submit(task);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return this.scheduledExecutorService.submit(task, result);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return this.scheduledExecutorService.submit(task);
    }
}
