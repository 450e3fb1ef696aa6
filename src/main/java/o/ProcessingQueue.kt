package o

import com.fentavio.storyly.data.managers.processing.c
import com.fentavio.storyly.data.managers.processing.e

class ProcessingQueue  {
    var items: MutableList<QueueItem> = ArrayList()

    // Takes an item from the queue, marks it as processing and runs its start callback.
    fun finish(): QueueItem? {
        val queueItem = items.elementOrNull() ?: return null
        queueItem.state = c.Processing
        queueItem.onStart?.invoke()
        return queueItem
    }

    /**
     * A null source clears queued items of every source. Items already processing always stay.
     */
    fun removeMatching(source: e?) {
        if (source == null) {
            items.removeAll { it.state == c.InQueue }
        } else {
            items.removeAll { it.source == source && it.state == c.InQueue }
        }
    }

    // Removes every item chained after the given one.
    fun remove(item: QueueItem?) {
        // The given item itself stays. Recursion depth equals the chain length.
        val queueItem = item?.next ?: return
        items.remove(queueItem)
        remove(queueItem)
    }
}
