/*
 * Holds ints first-in, first-out in a circular array: add writes after the tail and remove reads
 * at the head. Both indexes wrap by masking. When the array is full, it doubles, and the contents
 * are unrolled to start at index zero.
 */
package o;

import java.util.NoSuchElementException;

final class IntQueue {
    private int head = 0;
    private int tail = -1;
    private int size = 0;
    private int[] elements = new int[16];
    // Capacity is always a power of two, so index wrapping is done by masking
    private int mask = 15;

    public IntQueue() {}

    public void add(int value) {
        if (this.size == this.elements.length) {
            this.grow();
        }

        // The tail starts at -1, so the first add writes slot (-1 + 1) & 15 = 0.
        this.tail = this.tail + 1 & this.mask;
        this.elements[this.tail] = value;
        ++this.size;
    }

    public int remove() {
        if (this.size == 0) {
            throw new NoSuchElementException();
        } else {
            int value = this.elements[this.head];
            this.head = this.head + 1 & this.mask;
            --this.size;
            return value;
        }
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Only the indexes are reset. Old values stay in the array but can't be reached until they are
     * overwritten.
     */
    public void clear() {
        this.head = 0;
        this.tail = -1;
        this.size = 0;
    }

    /**
     * This runs only when the array is full, so the live items are head..end followed by
     * 0..head-1. For example, with capacity 16 and head 10, it copies 6 items and then 10.
     */
    private void grow() {
        int[] oldElements = this.elements;
        int newCapacity = this.elements.length << 1;
        // Doubling past the int range shifts into a negative number.
        if (newCapacity < 0) {
            throw new IllegalStateException();
        } else {
            int[] newElements = new int[newCapacity];
            int headPart = this.elements.length - this.head;
            System.arraycopy(oldElements, this.head, newElements, 0, headPart);
            System.arraycopy(this.elements, 0, newElements, headPart, this.head);
            this.head = 0;
            this.tail = this.size - 1;
            this.elements = newElements;
            this.mask = newCapacity - 1;
        }
    }
}
