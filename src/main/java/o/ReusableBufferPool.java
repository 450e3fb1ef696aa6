/*
 * Keeps one reusable byte buffer and one char buffer per slot id, so repeated work can borrow an
 * array instead of allocating one. Borrowing takes the slot's buffer atomically and leaves the
 * slot empty, so concurrent callers on one slot never both receive the stored array. Releasing
 * puts a buffer back and overwrites any buffer already there. With the default tables, ids run
 * from 0 to 3, and subclasses may change slot counts, minimum sizes and how arrays are made.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceArray;

public class ReusableBufferPool {
  private static final int[] BYTE_BUFFER_MIN_SIZES = new int[] { 8000, 8000, 2000, 2000 };

  private static final int[] CHAR_BUFFER_MIN_SIZES = new int[] { 4000, 4000, 200, 200 };

  protected final AtomicReferenceArray<byte[]> byteBuffers;

  protected final AtomicReferenceArray<char[]> charBuffers;

  public ReusableBufferPool() {
    this(4, 4);
  }

  protected ReusableBufferPool(int byteBufferCount, int charBufferCount) {
    this.byteBuffers = new AtomicReferenceArray<byte[]>(byteBufferCount);
    this.charBuffers = new AtomicReferenceArray<char[]>(charBufferCount);
  }

  public final byte[] getByteBuffer(int id) {
    return getByteBuffer(id, 0);
  }

  /**
   * The request is raised to the slot's floor, so asking slot 2 for 500 bytes yields at least
   * 2000. A pooled buffer shorter than that is dropped and a new one is allocated.
   */
  public byte[] getByteBuffer(int id, int minSize) {
    int max = byteBufferMinSize(id);
    if (minSize < max)
      minSize = max;
    byte[] result = this.byteBuffers.getAndSet(id, null);
    if (result == null || result.length < minSize)
      result = newByteBuffer(minSize);
    return result;
  }

  public void releaseByteBuffer(int id, byte[] buffer) {
    this.byteBuffers.set(id, buffer);
  }

  public final char[] getCharBuffer(int id) {
    return getCharBuffer(id, 0);
  }

  public char[] getCharBuffer(int id, int minSize) {
    int max = charBufferMinSize(id);
    if (minSize < max)
      minSize = max;
    char[] result = this.charBuffers.getAndSet(id, null);
    if (result == null || result.length < minSize)
      result = newCharBuffer(minSize);
    return result;
  }

  public void releaseCharBuffer(int id, char[] buffer) {
    this.charBuffers.set(id, buffer);
  }

  protected int byteBufferMinSize(int id) {
    return BYTE_BUFFER_MIN_SIZES[id];
  }

  protected int charBufferMinSize(int id) {
    return CHAR_BUFFER_MIN_SIZES[id];
  }

  protected byte[] newByteBuffer(int minSize) {
    return new byte[minSize];
  }

  protected char[] newCharBuffer(int minSize) {
    return new char[minSize];
  }
}
