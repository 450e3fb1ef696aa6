/*
 * Base for fixed-capacity array queues whose producer and consumer counters keep growing and are
 * supplied by subclasses. A power-of-two mask maps each counter to a slot. size and isEmpty are
 * computed from the two counters, clear is built on poll, and the iterator reads the slots between
 * the counters.
 */
package o;

import org.jctools.queues.IndexedQueueSizeUtil;
import org.jctools.queues.MessagePassingQueue;
import org.jctools.util.Pow2;
import org.jctools.util.UnsafeRefArrayAccess;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class RingBuffer<E> extends AbstractQueue<E> implements MessagePassingQueue<E>, IndexedQueueSizeUtil.IndexedQueue {
    protected final long mask;
    protected final E[] buffer;

    RingBuffer(int n) {
        // Capacity is rounded up to a power of two so that index & mask can replace modulo. For n
        // = 10 the capacity is 16 and the mask is 15, so counter 17 lands in slot 1.
        int actualCapacity = Pow2.roundToPowerOfTwo(n);
        mask = actualCapacity - 1;
        buffer = (E[]) new Object[actualCapacity];
    }

    public int size() {
        return IndexedQueueSizeUtil.size(this);
    }

    public boolean isEmpty() {
        return IndexedQueueSizeUtil.isEmpty(this);
    }

    public String toString() {
        return this.getClass().getName();
    }

    public void clear() {
        // Empties the queue by polling until poll returns null, so it depends on the subclass's
        // poll.
        while (poll() != null) {
            // no-op
        }
    }

    public Iterator<E> iterator() {
        // Both counters are read once here, so the iterator covers a fixed range and does not see
        // elements offered later.
        long cIndex = lvConsumerIndex();
        long pIndex = lvProducerIndex();
        return new RingIterator<>(cIndex, pIndex, mask, buffer);
    }

    static class RingIterator<E> implements Iterator<E> {
        private long nextIndex;
        private final long pIndex;
        private final long mask;
        private final E[] buffer;
        private E nextElement;

        RingIterator(long nextIndex, long pIndex, long mask, E[] buffer) {
            this.nextIndex = nextIndex;
            this.pIndex = pIndex;
            this.mask = mask;
            this.buffer = buffer;
            // Fetching the first element up front lets hasNext be a plain null test.
            nextElement = getNext();
        }

        public void remove() {
            throw new UnsupportedOperationException("remove");
        }

        public boolean hasNext() {
            return nextElement != null;
        }

        public E next() {
            E e = this.nextElement;
            if (e == null) {
                throw new NoSuchElementException();
            }
            this.nextElement = getNext();
            return e;
        }

        private E getNext() {
            while (nextIndex < pIndex) {
                // The counter is advanced before the slot is checked, so empty slots are passed
                // over without stalling the loop.
                long offset = UnsafeRefArrayAccess.calcElementOffset(nextIndex & mask);
                nextIndex++;
                // empty slots are skipped
                E e = UnsafeRefArrayAccess.lvElement(buffer, offset);
                if (e != null) {
                    return e;
                }
            }
            return null;
        }
    }

}
