/*
 * Abstract byte destination: subclasses take data either as a byte array with two ints or as a
 * ByteBuffer.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class ByteSink
{
    public abstract void write(final byte[] p0, final int p1, final int p2) throws IOException;
    
    public abstract void writeBuffer(final ByteBuffer p0) throws IOException;
}
