package com.sendbird.android.internal.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Chat SDK replacement: an executor that keeps the futures of what it was given, so all of them
 * can be cancelled at once (the SDK's stats and session workers).
 */
public class CancelableExecutorService implements ExecutorService {
    public static final Companion Companion = new Companion();
    private final ExecutorService executorService;
    private final List<Future<?>> futures = new ArrayList<>();

    public static final class Companion {
        private Companion() {
        }

        public CancelableExecutorService newSingleThreadExecutor(String threadNamePrefix) {
            return new CancelableExecutorService(NamedExecutors.INSTANCE.newSingleThreadExecutor(threadNamePrefix));
        }
    }

    public static CancelableExecutorService newSingleThreadExecutor(String threadNamePrefix) {
        return Companion.newSingleThreadExecutor(threadNamePrefix);
    }

    public CancelableExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
    }

    public final ExecutorService getExecutorService() {
        return executorService;
    }

    public final List<Future<?>> getFutures() {
        return futures;
    }

    private <T> Future<T> track(Future<T> future) {
        synchronized (futures) {
            futures.removeIf(Future::isDone);
            futures.add(future);
        }
        return future;
    }

    /** Cancels every future not done yet. */
    public final void cancelAll(boolean mayInterruptIfRunning) {
        synchronized (futures) {
            for (Future<?> f : futures) f.cancel(mayInterruptIfRunning);
            futures.clear();
        }
    }

    /** How many of its tasks are not done yet. */
    public final int count() {
        synchronized (futures) {
            futures.removeIf(Future::isDone);
            return futures.size();
        }
    }

    public final boolean isEnabled() {
        return !executorService.isShutdown() && !executorService.isTerminated();
    }

    @Override
    public void execute(Runnable command) {
        executorService.execute(command);
    }

    @Override
    public Future<?> submit(Runnable task) {
        return track(executorService.submit(task));
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return track(executorService.submit(task, result));
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return track(executorService.submit(task));
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return executorService.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return executorService.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return executorService.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return executorService.invokeAny(tasks, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return executorService.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executorService.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executorService.awaitTermination(timeout, unit);
    }

    @Override
    public void shutdown() {
        executorService.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return executorService.shutdownNow();
    }
}
