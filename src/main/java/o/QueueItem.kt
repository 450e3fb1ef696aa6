/*
 * Items form a singly linked chain through next, and each starts in state c.InQueue unless given
 * another. elementOrNull returns a list's first element, or null when the list is empty.
 */
package o

import com.fentavio.storyly.data.managers.processing.c
import com.fentavio.storyly.data.managers.processing.e

/**
 * One item of the stories data-processing queue: its source, its state, the callback run when it
 * starts and the item chained after it.
 */
class QueueItem(val source: e?, var state: c = c.InQueue) {
    var onStart: (() -> Unit)? = null
    var next: QueueItem? = null
}

/** The head of the queue, or null when it is empty. */
fun <T> List<T>.elementOrNull(): T? = firstOrNull()
