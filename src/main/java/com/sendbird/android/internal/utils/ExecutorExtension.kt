/*
 * Wraps executor submission and shutdown so callers get null instead of an exception when the
 * executor is shut down, terminated or rejects the task. Each IfEnabled helper checks isEnabled
 * first and swallows any exception from submitting, while submitIfEnabledOrCall runs the task on
 * the calling thread instead. The shutdown helpers wait up to a timeout in milliseconds and only
 * log if termination is late or interrupted.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.internal.log.Logger
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal fun ExecutorService.isEnabled(): Boolean {
    if (isShutdown || isTerminated) {
        Logger.dev("isEnabled ${this@isEnabled}: shutdown=${isShutdown}, terminated=${isTerminated}")
    }

    return !isShutdown && !isTerminated
}

internal fun <T> ExecutorService.submitIfEnabled(task: Callable<T>): Future<T>? {
    return try {
        if (isEnabled()) {
            submit(task)
        } else {
            null
        }
    } catch (ignore: Exception) {
        null
    }
}

/**
 * When the executor is null or disabled, or submit throws, the task runs synchronously on the
 * caller's thread and null is returned, so its result reaches the caller only through the task's
 * own side effects.
 */
internal fun <T> ExecutorService?.submitIfEnabledOrCall(task: Callable<T>): Future<T>? {
    if (this == null) {
        task.call()
        return null
    }

    return try {
        if (isEnabled()) {
            submit(task)
        } else {
            task.call()
            null
        }
    } catch (ignore: Exception) {
        // An exception thrown by call() here is not caught and reaches the caller.
        task.call()
        null
    }
}

internal fun ExecutorService.executeIfEnabled(runnable: Runnable) {
    try {
        if (isEnabled()) {
            execute(runnable)
        }
    } catch (ignore: Exception) {
        // no-op
    }
}

internal fun <T> ScheduledExecutorService?.scheduleIfEnabled(
    task: Callable<T>,
    delay: Long,
    unit: TimeUnit
): Future<T>? {
    return try {
        if (this != null && isEnabled()) {
            schedule(task, delay, unit)
        } else {
            null
        }
    } catch (ignore: Exception) {
        null
    }
}

internal fun <T> CancelableExecutorService.submitIfEnabled(task: Callable<T>): Future<T>? {
    return try {
        if (isEnabled()) {
            submit(task)
        } else {
            null
        }
    } catch (ignore: Exception) {
        null
    }
}

internal fun <T> ScheduledExecutorService.scheduleAtFixedRateIfEnabled(
    task: Runnable,
    initialDelay: Long,
    delay: Long,
    unit: TimeUnit
): ScheduledFuture<*>? {
    return try {
        if (isEnabled()) {
            scheduleAtFixedRate(task, initialDelay, delay, unit)
        } else {
            null
        }
    } catch (ignore: Exception) {
        null
    }
}

/**
 * shutdown lets already queued tasks finish, but this returns after at most the timeout (100 ms by
 * default) whether or not they have finished.
 */
internal fun ExecutorService.shutdownAndAwait(timeout: Long = 100) {
    shutdown()
    try {
        if (!awaitTermination(timeout, TimeUnit.MILLISECONDS)) {
            Logger.dev("Timeout elapsed before termination. timeout: ${timeout} ms")
        }
    } catch (e: InterruptedException) {
        Logger.dev(e)
    }
}

internal fun ExecutorService.shutdownNowAndAwait(timeout: Long = 100): List<Runnable> {
    // The returned list holds tasks that were queued but never started.
    val runnable = shutdownNow()
    try {
        if (!awaitTermination(timeout, TimeUnit.MILLISECONDS)) {
            Logger.dev("Timeout elapsed before termination. timeout: ${timeout} ms")
        }
    } catch (e: InterruptedException) {
        Logger.dev(e)
    }
    return runnable
}

internal fun <T> NamedExecutors.submitOnce(threadNamePrefix: String, call: Callable<T>): Future<T> {
    val singleExecutor = newSingleThreadExecutor(threadNamePrefix)
    val future = singleExecutor.submit(call)
    // Shutting down right after submitting lets the single task run to completion and then lets
    // the thread end, so the executor is not leaked.
    singleExecutor.shutdown()
    return future
}
