/*
 * Glide rewinder for ByteBuffer data. The factory wraps each buffer in a reader, and rewindAndGet
 * resets the position to zero and returns the same buffer, so each consumer reads from the start.
 * The reader holds nothing to release, so cleanup is empty.
 */
package o;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferReader implements DataRewinder<ByteBuffer> {
    private final ByteBuffer buffer;

    public static class Factory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return create(data);
        }

        public DataRewinder<ByteBuffer> create(ByteBuffer byteBuffer) {
            return new ByteBufferReader(byteBuffer);
        }
    }

    public ByteBufferReader(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public ByteBuffer rewindAndGet() throws IOException {
        return rewind();
    }

    public ByteBuffer rewind() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }
}
