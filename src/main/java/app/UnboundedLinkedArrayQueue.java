/*
 * Multi-producer, single-consumer JCTools linked-array queue configured without a size limit.
 */
package app;

import org.jctools.queues.atomic.BaseMpscLinkedAtomicArrayQueue;

import java.util.concurrent.atomic.AtomicReferenceArray;

public class UnboundedLinkedArrayQueue<E> extends BaseMpscLinkedAtomicArrayQueue<E> {
    public UnboundedLinkedArrayQueue(final int capacity) {
        super(capacity);
    }

    @Override
    protected int getNextBufferSize(final AtomicReferenceArray<E> buffer) {
        return buffer.length();
    }

    @Override
    protected long availableInQueue(final long pIndex, final long lIndex) {
        // Reports Integer.MAX_VALUE as the available space for any pair of indices.
        return 2147483647L;
    }

    @Override
    protected long getCurrentBufferCapacity(final long mask) {
        return mask;
    }

    @Override
    public int capacity() {
        // No bound: the queue grows by linking new buffers.
        return UNBOUNDED_CAPACITY;
    }
}
