/*
 * Declares two abstract routes to the content and keeps no state; how the two relate is up to
 * implementers.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Gives its bytes either as one array or through a stream. Both can throw IOException.
 */
public abstract interface ByteContent
{
  public abstract byte[] toByteArray()
    throws IOException;
  
  public abstract OutputStream openOutputStream()
    throws IOException;
}
