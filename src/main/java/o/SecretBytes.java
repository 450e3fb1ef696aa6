/*
 * Holds secret key bytes that can be used to compute a MAC, passed to a transform, copied, handed
 * out once or wiped. Each method that touches the bytes synchronizes on the object. Once extract
 * or destroy sets the field to null, compute, extract and transform throw IllegalStateException
 * through ensureNotDestroyed.
 */
package o;

import java.io.IOException;

import org.bouncycastle.util.Arrays;

public abstract class SecretBytes
  implements SecretAccess
{
  protected byte[] bytes;
  
  protected SecretBytes(byte[] bytes)
  {
    this.bytes = bytes;
  }
  
  /**
   * Returns a copy through getBytes, so changes the caller makes do not reach the stored secret.
   */
  protected static byte[] bytesOf(SecretBytes secret)
  {
    return secret.getBytes();
  }
  
  protected void ensureNotDestroyed()
  {
    if (bytes != null) {
      return;
    }
    throw new IllegalStateException("Secret has already been extracted or destroyed");
  }
  
  @Override
  public byte[] compute(int digestType, byte[] input, int offset, int length)
  {
    synchronized (this)
    {
      ensureNotDestroyed();
      // A new MAC object is made on each call, keyed with the whole byte array, fed one input
      // range, then finished.
      MacComputation computation = createMac().createDigest(digestType);
      byte[] key = bytes;
      computation.init(key, 0, key.length);
      computation.update(input, offset, length);
      return computation.doFinal();
    }
  }
  
  protected abstract MacAlgorithm createMac();
  
  @Override
  public void destroy()
  {
    synchronized (this)
    {
      byte[] current = bytes;
      if (current != null)
      {
        // The array is zeroed before the reference is dropped; a second destroy finds null and
        // does nothing.
        Arrays.fill(current, (byte)0);
        bytes = null;
      }
    }
  }
  
  byte[] getBytes()
  {
    synchronized (this)
    {
      return Arrays.clone(bytes);
    }
  }
  
  @Override
  public boolean isValid()
  {
    synchronized (this)
    {
      boolean valid;
      if (bytes != null) {
        valid = true;
      } else {
        valid = false;
      }
      return valid;
    }
  }
  
  @Override
  public byte[] extract()
  {
    synchronized (this)
    {
      ensureNotDestroyed();
      byte[] current = bytes;
      // Ownership passes to the caller: the array is handed out without zeroing or copying, and
      // this object can no longer be used.
      bytes = null;
      return current;
    }
  }
  
  @Override
  public byte[] transform(Transform transform)
    throws IOException
  {
    synchronized (this)
    {
      ensureNotDestroyed();
      byte[] current = bytes;
      // The transform receives the live array, not a copy, while the lock is held.
      return transform.apply(current, 0, current.length);
    }
  }
}
