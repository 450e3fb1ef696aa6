/*
 * Free entries form a stack in entries, and top indexes the last one. Each pool takes a unique id
 * from a static counter. release stamps that id on an entry and acquire clears it, so a stamped
 * entry is known to be resting in some pool. template serves only as a factory through
 * createEntry. acquire and release lock on the pool itself.
 */
package app;

/**
 * A pool of reusable objects (FloatPair keeps its points in one). acquire() hands out a pooled
 * entry, refilling the pool with new ones (refill ratio of the capacity) when it is empty;
 * release() puts an entry back, growing the pool when it is full. Entries know which pool holds them.
 */
public final class RecyclePool<T extends RecyclePool.Entry> {
    private static int nextPoolId = 0;

    private final int poolId;
    private int capacity;
    private Object[] entries;
    private int top;
    private final T template;
    /**
     * setRefillRatio clamps this to 0..1. At 0, acquire skips refilling and makes one entry per
     * call.
     */
    private float refillRatio = 1.0f;

    public abstract static class Entry {
        public static final int NO_OWNER = -1;
        int ownerPoolId = NO_OWNER;

        protected abstract Entry createEntry();
    }

    private RecyclePool(int capacity, T template) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("pool capacity must be positive: " + capacity);
        }
        this.capacity = capacity;
        this.entries = new Object[capacity];
        this.top = -1;
        this.template = template;
        refill(refillRatio);
    }

    public static synchronized <T extends Entry> RecyclePool<T> create(int capacity, T template) {
        return new RecyclePool<>(capacity, template);
    }

    private static synchronized int newPoolId() {
        return nextPoolId++;
    }

    {
        // Instance initializers run before the constructor body, so the id exists before the first
        // refill.
        poolId = newPoolId();
    }

    public void setRefillRatio(float ratio) {
        refillRatio = Math.max(0f, Math.min(1f, ratio));
    }

    @SuppressWarnings("unchecked")
    private void refill(float ratio) {
        // With capacity 10 and ratio 0.25, refill creates 2 entries (2.5 truncated); ratio 0.05
        // gives 0, which is raised to 1.
        int count = Math.max(1, Math.min((int) (capacity * ratio), capacity));
        for (int i = 0; i < count; i++) {
            entries[i] = template.createEntry();
        }
        top = count - 1;
    }

    @SuppressWarnings("unchecked")
    public synchronized T acquire() {
        // Refilling only when the pool is empty means refill's writes from index 0 never overwrite
        // stored entries.
        if (top == -1 && refillRatio > 0f) {
            refill(refillRatio);
        }
        T result = top == -1 ? (T) template.createEntry() : (T) entries[top--];
        result.ownerPoolId = Entry.NO_OWNER;
        return result;
    }

    public synchronized void release(T entry) {
        if (entry.ownerPoolId != Entry.NO_OWNER) {
            if (entry.ownerPoolId == poolId) {
                throw new IllegalArgumentException("entry is already in this pool");
            }
            throw new IllegalArgumentException("entry belongs to pool " + entry.ownerPoolId
                    + ", not to pool " + poolId);
        }
        // A full pool grows before storing: capacity 4 with top at 3 doubles to 8, and the entry
        // lands at index 4.
        top++;
        if (top >= entries.length) {
            grow();
        }
        entry.ownerPoolId = poolId;
        entries[top] = entry;
    }

    private void grow() {
        int newCapacity = capacity * 2;
        Object[] grown = new Object[newCapacity];
        System.arraycopy(entries, 0, grown, 0, capacity);
        entries = grown;
        capacity = newCapacity;
    }
}
