/*
 * Builds a byte array in memory through chained write calls on one private growable buffer, with
 * instances created only via newInstance. Multi-byte integers are written big-endian, and
 * exceptions from array writes are rethrown as RuntimeException with the same message.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ByteWriter
{
    private final ByteArrayOutputStream buffer;

    private ByteWriter()
    {
        this.buffer = new ByteArrayOutputStream();
    }

    public static ByteWriter newInstance()
    {
        return new ByteWriter();
    }

    // Big-endian
    public ByteWriter writeInt(final int v)
    {
        buffer.write((byte) (v >>> 24));
        buffer.write((byte) (v >>> 16));
        buffer.write((byte) (v >>> 8));
        buffer.write((byte) v);
        return this;
    }

    /**
     * Pads until the total buffer size reaches length; length is not a count of bytes to add. If
     * the buffer is already that long or longer, nothing is written. Only the low 8 bits of value
     * are stored.
     */
    public ByteWriter fill(final int value, final int length)
    {
        while (buffer.size() < length) {
            buffer.write(value);
        }
        return this;
    }

    public ByteWriter writeShort(final int v)
    {
        // Keeps the low 16 bits, high byte first. For example, 0x12345 is written as 0x23 then
        // 0x45.
        buffer.write((byte) ((v&0xFFFF) >>> 8));
        buffer.write((byte) (v&0xFFFF));
        return this;
    }

    public ByteWriter writeEncoded(final Encodable encoder)
    {
        try {
            buffer.write(encoder.getEncoded());
        } catch (Exception ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
        return this;
    }

    public ByteWriter writeAll(byte[][] dataBlocks)
    {
        try {
            for (byte[] dataBlock : dataBlocks) {
                buffer.write(dataBlock);
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
        return this;
    }

    public ByteWriter writeLong(final long v)
    {
        // The high 32 bits go first, which keeps the 8-byte result big-endian.
        this.writeInt((int) (v >>> 32));
        this.writeInt((int) v);
        return this;
    }

    public ByteWriter writeBoolean(final boolean v) throws IOException
    {
        // Writes a single byte, 1 for true and 0 for false.
        buffer.write(v ? 0x01 : 0x00);
        return this;
    }

    public ByteWriter writeBytes(final byte[] data)
    {
        try {
            buffer.write(data);
        } catch (Exception ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
        return this;
    }

    public byte[] toByteArray()
    {
        // ByteArrayOutputStream returns a copy, so later writes do not change an array that was
        // already returned.
        return buffer.toByteArray();
    }
}
