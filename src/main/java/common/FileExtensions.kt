/*
 * Small helpers for files and threads: runTask queues work on one shared background thread, and
 * postToMainThread queues work on the main looper.
 */
package common

import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.concurrent.Executors

/**
 * A single worker thread runs tasks one at a time in the order they were submitted, so a long task
 * delays every later one.
 */
private val backgroundTasks = Executors.newSingleThreadExecutor()

/** Deletes a directory and everything under it. */
fun deleteDirectory(dir: File): Boolean = dir.deleteRecursively()

/** True for "content://" URI strings. */
fun String.isContentUri(): Boolean = startsWith("content://")

/** An existing, non-empty regular file. */
fun File.isValidFile(): Boolean = isFile && length() > 0

fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = this != null && isNotEmpty()

/** Runs a block off the main thread. */
fun runTask(block: () -> Unit) {
    backgroundTasks.execute { block() }
}

/** Runs a block on the main thread (queued, also when called from it). */
fun postToMainThread(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post { block() }
}
