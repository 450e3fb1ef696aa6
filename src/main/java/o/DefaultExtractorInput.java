/*
 * Reads, skips and peeks bytes from a DataReader for media extractors, keeping a buffer of bytes
 * fetched ahead of the read position. Peeked bytes sit at the start of peekBuffer: bufferLength
 * counts them and bufferOffset is the peek cursor among them. Reads and skips take from that
 * buffer first and go to the source only when it is empty. position moves only through
 * commitBytesRead, so peeking never changes it. Every source read first checks for thread
 * interruption and turns an unexpected end of input into EOFException.
 */
package o;

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.Util;
import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class DefaultExtractorInput
  implements ExtractorInput
{
  private final DataReader dataSource;
  /**
   * Number of peeked bytes, held at the front of peekBuffer, that have not yet been read or
   * skipped.
   */
  private int bufferLength;
  /**
   * Peek cursor within the buffered bytes; set back to 0 whenever bytes are consumed or the peek
   * is reset.
   */
  private int bufferOffset;
  private long position;
  private final long streamLength;
  /**
   * Starts at 64 KiB, grows in ensureSpaceForPeek and can shrink in dropPeekBuffer.
   */
  private byte[] peekBuffer;
  /**
   * Target for bytes skipped from the source; its 4 KiB size caps how much one source read during
   * a skip can take.
   */
  private final byte[] scratchSpace;
  
  static
  {
    ExoPlayerLibraryInfo.registerModule("goog.exo.extractor");
  }
  
  public DefaultExtractorInput(DataReader dataSource, long position, long startPosition)
  {
    this.dataSource = dataSource;
    this.position = position;
    this.streamLength = startPosition;
    this.peekBuffer = new byte[65536];
    this.scratchSpace = new byte[4096];
  }
  
  /**
   * When the peek buffer holds any bytes, only those are served in this call, up to length. Only
   * an empty buffer leads to a single source read, which can return -1 at end of input.
   */
  @Override
  public int read(byte[] target, int offset, int length)
    throws IOException
  {
    int bytesRead = readFromPeekBuffer(target, offset, length);
    if (bytesRead == 0) {
      bytesRead = readFromDataSource(target, offset, length, 0, true);
    }
    commitBytesRead(bytesRead);
    return bytesRead;
  }
  
  /**
   * Reads until length bytes are in. -1 comes back only when input ends before any byte is read
   * and startEnabled is true; a read that ends part way throws EOFException. Since -1 is not
   * committed, position stays where it was.
   */
  @Override
  public boolean readFully(byte[] target, int offset, int length, boolean startEnabled)
    throws IOException
  {
    int bytesRead = readFromPeekBuffer(target, offset, length);
    while ((bytesRead < length) && (bytesRead != -1)) {
      bytesRead = readFromDataSource(target, offset, length, bytesRead, startEnabled);
    }
    commitBytesRead(bytesRead);
    return bytesRead != -1;
  }
  
  @Override
  public void readFully(byte[] target, int offset, int length)
    throws IOException
  {
    readFully(target, offset, length, false);
  }
  
  /**
   * Skips from the peek buffer when it holds bytes; otherwise makes one source read of at most 4
   * KiB into scratchSpace, so a call can skip fewer bytes than asked.
   */
  @Override
  public int skip(int length)
    throws IOException
  {
    int bytesSkipped = skipFromPeekBuffer(length);
    if (bytesSkipped == 0) {
      bytesSkipped = readFromDataSource(this.scratchSpace, 0, Math.min(length, this.scratchSpace.length), 0, true);
    }
    commitBytesRead(bytesSkipped);
    return bytesSkipped;
  }
  
  public boolean skipFully(int length, boolean startEnabled)
    throws IOException
  {
    int size = skipFromPeekBuffer(length);
    // Each pass asks for min(length - size, 4096) more bytes. For example, length 10000 with an
    // empty peek buffer takes passes of 4096, 4096 and 1808 if the source fills each request.
    while ((size < length) && (size != -1))
    {
      byte[] bytes = this.scratchSpace;
      // The negative offset makes every read land at the start of the scratch buffer
      size = readFromDataSource(bytes, -size, Math.min(length, bytes.length + size), size, startEnabled);
    }
    commitBytesRead(size);
    return size != -1;
  }
  
  @Override
  public void skipFully(int bytes)
    throws IOException
  {
    skipFully(bytes, false);
  }
  
  /**
   * Returns bytes at the peek cursor and moves the cursor past them. With nothing buffered beyond
   * the cursor, one source read is appended there; otherwise only the bytes already buffered are
   * copied, up to length.
   */
  @Override
  public int peek(byte[] target, int offset, int length)
    throws IOException
  {
    ensureSpaceForPeek(length);
    int bufferBytesRemaining = this.bufferLength - this.bufferOffset;
    int bytesPeeked;
    if (bufferBytesRemaining == 0)
    {
      bytesPeeked = readFromDataSource(this.peekBuffer, this.bufferOffset, length, 0, true);
      if (bytesPeeked == -1) {
        return -1;
      }
      this.bufferLength += bytesPeeked;
    }
    else
    {
      bytesPeeked = Math.min(length, bufferBytesRemaining);
    }
    System.arraycopy(this.peekBuffer, this.bufferOffset, target, offset, bytesPeeked);
    this.bufferOffset = (this.bufferOffset + bytesPeeked);
    return bytesPeeked;
  }
  
  /**
   * advancePeekPosition has already moved the cursor past the bytes, so they are copied starting
   * length bytes before it.
   */
  @Override
  public boolean peekFully(byte[] target, int offset, int length, boolean startEnabled)
    throws IOException
  {
    if (!advancePeekPosition(length, startEnabled)) {
      return false;
    }
    System.arraycopy(this.peekBuffer, this.bufferOffset - length, target, offset, length);
    return true;
  }
  
  @Override
  public void peekFully(byte[] target, int offset, int length)
    throws IOException
  {
    peekFully(target, offset, length, false);
  }
  
  /**
   * Fills the buffer until at least length bytes lie beyond the cursor, then moves the cursor past
   * them. The count beyond the cursor is passed on as bytes already read, so each source read
   * lands right after the earlier ones.
   */
  @Override
  public boolean advancePeekPosition(int length, boolean startEnabled)
    throws IOException
  {
    ensureSpaceForPeek(length);
    int bufferBytesAvailable = this.bufferLength - this.bufferOffset;
    while (bufferBytesAvailable < length)
    {
      bufferBytesAvailable = readFromDataSource(this.peekBuffer, this.bufferOffset, length, bufferBytesAvailable, startEnabled);
      if (bufferBytesAvailable == -1) {
        return false;
      }
      // Keeps bufferLength equal to the cursor plus the bytes now buffered beyond it.
      this.bufferLength = (this.bufferOffset + bufferBytesAvailable);
    }
    this.bufferOffset += length;
    return true;
  }
  
  @Override
  public void advancePeekPosition(int length)
    throws IOException
  {
    advancePeekPosition(length, false);
  }
  
  /**
   * Keeps the buffered bytes, so later peeks and reads are served them again from the read
   * position.
   */
  @Override
  public void resetPeekPosition()
  {
    this.bufferOffset = 0;
  }
  
  @Override
  public long getPeekPosition()
  {
    return this.position + this.bufferOffset;
  }
  
  @Override
  public long getPosition()
  {
    return this.position;
  }
  
  @Override
  public long getLength()
  {
    return this.streamLength;
  }
  
  /**
   * Example: a 65536-byte buffer with cursor 60000 and length 10000 needs 70000; doubling gives
   * 131072, which is below the floor of 135536, so the buffer becomes 135536 bytes.
   */
  private void ensureSpaceForPeek(int length)
  {
    int requiredLength = this.bufferOffset + length;
    int currentPeekBufferLength = this.peekBuffer.length;
    if (requiredLength > currentPeekBufferLength) {
      // Double the buffer, leaving between 64 KiB and 512 KiB free after the required length
      this.peekBuffer = Arrays.copyOf(this.peekBuffer, Util.constrainValue(currentPeekBufferLength * 2, requiredLength + 65536, requiredLength + 524288));
    }
  }
  
  /**
   * Returns how many bytes were dropped, which is 0 when the buffer is empty.
   */
  private int skipFromPeekBuffer(int length)
  {
    length = Math.min(this.bufferLength, length);
    dropPeekBuffer(length);
    return length;
  }
  
  /**
   * Copies from the start of the buffer, not from the peek cursor, because the start lines up with
   * the read position.
   */
  private int readFromPeekBuffer(byte[] target, int offset, int length)
  {
    int i = this.bufferLength;
    if (i == 0) {
      return 0;
    }
    length = Math.min(i, length);
    System.arraycopy(this.peekBuffer, 0, target, offset, length);
    dropPeekBuffer(length);
    return length;
  }
  
  /**
   * Shifts the remaining bytes to the front and resets the cursor. When the remainder is more than
   * 512 KiB smaller than the array, it moves into a new array of its size plus 64 KiB; for
   * example, 100000 bytes left in a 720000-byte array move to a 165536-byte array.
   */
  private void dropPeekBuffer(int length)
  {
    this.bufferLength -= length;
    this.bufferOffset = 0;
    byte[] oldPeekBuffer = this.peekBuffer;
    int i = this.bufferLength;
    byte[] newPeekBuffer;
    if (i < oldPeekBuffer.length - 524288) {
      newPeekBuffer = new byte[65536 + i];
    } else {
      newPeekBuffer = oldPeekBuffer;
    }
    System.arraycopy(oldPeekBuffer, length, newPeekBuffer, 0, i);
    this.peekBuffer = newPeekBuffer;
  }
  
  /**
   * Reads into target at offset + bytesAlreadyRead and returns the new running total. End of input
   * gives -1 only when nothing has been read yet and enabled is true. Thread.interrupted clears
   * the interrupt flag before InterruptedIOException is thrown.
   */
  private int readFromDataSource(byte[] target, int offset, int length, int bytesAlreadyRead, boolean enabled)
    throws IOException
  {
    if (Thread.interrupted()) {
      throw new InterruptedIOException();
    }
    int bytesRead = this.dataSource.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
    if (bytesRead == -1)
    {
      if ((bytesAlreadyRead == 0) && (enabled)) {
        return -1;
      }
      throw new EOFException();
    }
    return bytesAlreadyRead + bytesRead;
  }
  
  /**
   * -1 marks end of input and leaves position unchanged.
   */
  private void commitBytesRead(int bytesRead)
  {
    if (bytesRead != -1) {
      this.position += bytesRead;
    }
  }

  /** Moves the read position back to position and rethrows e (ExtractorInput asks for it; the copy lacked it). */
  @Override
  public <E extends Throwable> void setRetryPosition(long position, E e) throws E
  {
    // A negative position is rejected before anything changes; otherwise the position is moved and
    // the given exception is rethrown.
    if (position < 0) {
      throw new IllegalArgumentException();
    }
    this.position = position;
    throw e;
  }
}
