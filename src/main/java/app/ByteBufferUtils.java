/*
 * Allocates direct or heap byte buffers and turns a buffer's remaining bytes into an array,
 * reusing the backing array when it matches exactly.
 */
package app;

import java.nio.ByteBuffer;

public final class ByteBufferUtils {
    public static ByteBuffer allocateBuffer(int i, boolean flag) {
        ByteBuffer buffer;
        if (flag) {
            buffer = ByteBuffer.allocateDirect(i);
        } else {
            buffer = ByteBuffer.allocate(i);
        }
        return buffer;
    }

    // Returns the backing array when it holds exactly the remaining bytes, else a copy
    public static byte[] toByteArray(ByteBuffer buffer) {
        byte[] array;
        if (buffer.hasArray()) {
            array = buffer.array();
            // With offset 0 and remaining equal to the array length, the whole array is the
            // content, and the caller then shares storage with the buffer.
            if (buffer.arrayOffset() == 0 && array.length == buffer.remaining()) {
                return array;
            }
        }
        array = copyRemaining(buffer);
        return array;
    }

    public static byte[] copyRemaining(ByteBuffer byteBuffer) {
        if (byteBuffer == null) {
            return ByteBufferUtils.EMPTY;
        }
        byte[] ret = new byte[byteBuffer.remaining()];
        // Reading through a duplicate leaves the source buffer's position unchanged.
        byteBuffer.duplicate().get(ret);
        return ret;
    }

    private static final byte[] EMPTY = new byte[0];
}
