/*
 * Writes byte strings into Netty buffers as a 2-byte big-endian unsigned length followed by the
 * bytes, and reads them back. The length limits what fits: at most 65535 bytes per string.
 */
package o;

import com.hivemq.client.internal.util.ByteBufferUtil;

import io.netty.buffer.ByteBuf;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class LengthPrefixedCodec {
    /**
     * Returns null when fewer than 2 bytes remain. It also returns null when the declared length
     * exceeds what is readable, and in that case the 2 length bytes have already been consumed.
     * For example, bytes 00 03 41 42 43 yield a 3-byte array and advance the reader by 5.
     */
    public static byte[] readBytes(ByteBuf byteBuf) {
        if (byteBuf.readableBytes() < 2) {
            return null;
        }
        int readUnsignedShort = byteBuf.readUnsignedShort();
        if (byteBuf.readableBytes() < readUnsignedShort) {
            return null;
        }
        byte[] bArr = new byte[readUnsignedShort];
        byteBuf.readBytes(bArr);
        return bArr;
    }

    /**
     * Uses the same framing as readBytes, but returns a ByteBuffer allocated by ByteBufferUtil
     * with the z flag. The position is reset to 0 after filling, so the bytes read from the start.
     */
    public static ByteBuffer readByteBuffer(ByteBuf byteBuf, boolean z) {
        if (byteBuf.readableBytes() < 2) {
            return null;
        }
        int readUnsignedShort = byteBuf.readUnsignedShort();
        if (byteBuf.readableBytes() < readUnsignedShort) {
            return null;
        }
        ByteBuffer allocate = ByteBufferUtil.allocate(readUnsignedShort, z);
        byteBuf.readBytes(allocate);
        ((Buffer) allocate).position(0);
        return allocate;
    }

    /**
     * Check isValidLength first. writeShort keeps only the low 16 bits, so a 65536-byte array
     * would get a length prefix of 0.
     */
    public static void writeBytes(byte[] bArr, ByteBuf byteBuf) {
        byteBuf.writeShort(bArr.length);
        byteBuf.writeBytes(bArr);
    }

    public static void writeByteBuffer(ByteBuffer byteBuffer, ByteBuf byteBuf) {
        byteBuf.writeShort(byteBuffer.remaining());
        // duplicate() lets Netty read the bytes without moving the caller's buffer position.
        byteBuf.writeBytes(byteBuffer.duplicate());
    }

    public static void writeEmpty(ByteBuf byteBuf) {
        byteBuf.writeShort(0);
    }

    public static boolean isValidLength(byte[] bArr) {
        return bArr.length <= 65535;
    }

    /**
     * Counts the prefix plus the payload. For example, a 10-byte array encodes to 12 bytes.
     */
    public static int encodedLength(byte[] bArr) {
        return bArr.length + 2;
    }

    public static int encodedLength(ByteBuffer byteBuffer) {
        return byteBuffer.remaining() + 2;
    }
}
