/*
 * Factory for executors whose threads come from a NamedThreadFactory built from the given prefix.
 * Each call creates a new, independent executor, and nothing here keeps a reference to it, so
 * shutting it down is the caller's job. The single-thread variants run submitted tasks one at a
 * time in order. The cancelable variant is built by the CancelableExecutorService companion.
 */
package com.sendbird.android.internal.utils;

import com.sendbird.android.utils.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class NamedExecutors {
    public static final NamedExecutors INSTANCE = new NamedExecutors();

    private NamedExecutors() {
        super();
    }

    public final ScheduledExecutorService newSingleThreadScheduledExecutor(String threadNamePrefix) {
        Intrinsics.checkNotNullParameter(threadNamePrefix, "threadNamePrefix");
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(threadNamePrefix));
        // The check throws if the Executors call returned null; the string is only the message
        // text.
        Intrinsics.checkNotNullExpressionValue(scheduledExecutorService, "newSingleThreadScheduled\u2026actory(threadNamePrefix))");
        return scheduledExecutorService;
    }

    public final ExecutorService newSingleThreadExecutor(String threadNamePrefix) {
        Intrinsics.checkNotNullParameter(threadNamePrefix, "threadNamePrefix");
        ExecutorService executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory(threadNamePrefix));
        Intrinsics.checkNotNullExpressionValue(executorService, "newSingleThreadExecutor(\u2026actory(threadNamePrefix))");
        return executorService;
    }

    public final CancelableExecutorService newCancelableSingleThreadExecutor(String threadNamePrefix) {
        Intrinsics.checkNotNullParameter(threadNamePrefix, "threadNamePrefix");
        return CancelableExecutorService.Companion.newSingleThreadExecutor(threadNamePrefix);
    }

    public final ExecutorService newCachedThreadPool(String threadNamePrefix) {
        Intrinsics.checkNotNullParameter(threadNamePrefix, "threadNamePrefix");
        // A cached pool creates threads as demand requires and reuses idle ones, so the thread
        // count has no upper bound.
        ExecutorService executorService = Executors.newCachedThreadPool(new NamedThreadFactory(threadNamePrefix));
        Intrinsics.checkNotNullExpressionValue(executorService, "newCachedThreadPool(Name\u2026actory(threadNamePrefix))");
        return executorService;
    }

    public final ExecutorService newFixedThreadPool(int nThreads, String threadNamePrefix) {
        Intrinsics.checkNotNullParameter(threadNamePrefix, "threadNamePrefix");
        // nThreads must be positive, or Executors throws IllegalArgumentException. For example, 4
        // keeps up to four threads, and any extra tasks wait in the queue.
        ExecutorService executorService = Executors.newFixedThreadPool(nThreads, new NamedThreadFactory(threadNamePrefix));
        Intrinsics.checkNotNullExpressionValue(executorService, "newFixedThreadPool(nThre\u2026actory(threadNamePrefix))");
        return executorService;
    }
}
