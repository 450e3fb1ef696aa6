package com.sendbird.android.internal.utils

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

private val onceExecutors = ConcurrentHashMap<String, ExecutorService>()
private val pendingOnce: MutableSet<String> = ConcurrentHashMap.newKeySet()

/**
 * Chat SDK replacement: runs [task] on the single thread named [key]; while a task of that key
 * waits to run, another one is dropped (null).
 */
fun NamedExecutors.submitOnce(key: String, task: () -> Unit): Future<*>? {
    if (!pendingOnce.add(key)) return null
    val executor = onceExecutors.getOrPut(key) { newSingleThreadExecutor(key) }
    return executor.submit {
        pendingOnce.remove(key)
        task()
    }
}
