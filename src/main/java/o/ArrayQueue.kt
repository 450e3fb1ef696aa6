/*
 * A growable FIFO ring buffer: head indexes the next element to remove, tail the next free slot,
 * and equal indices mean empty.
 */
package o

internal open class ArrayQueue<T : Any> {
    private var elements = arrayOfNulls<Any?>(16)
    private var head = 0
    private var tail = 0

    fun isEmpty(): Boolean = head == tail

    fun addLast(element: T) {
        elements[tail] = element
        // Masking with size minus one wraps the index, which needs a power-of-two capacity;
        // doubling keeps it one.
        tail = (tail + 1) and (elements.size - 1)
        // Reaching head means full; e.g. with 16 slots and head 5, slots 5..15 move to 0..10, 0..4
        // move to 11..15, and tail becomes 16.
        if (tail == head) {
            ensureCapacity()
        }
    }

    fun removeFirstOrNull(): T? {
        if (head == tail) return null
        val element = elements[head]
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        @Suppress("UNCHECKED_CAST")
        return element as T
    }

    private fun ensureCapacity() {
        val old = elements
        val oldSize = old.size
        val newSize = oldSize shl 1
        val newArray = arrayOfNulls<Any?>(newSize)

        old.copyInto(newArray, 0, head, oldSize)
        old.copyInto(newArray, oldSize - head, 0, head)

        elements = newArray
        head = 0
        tail = oldSize
    }
}
