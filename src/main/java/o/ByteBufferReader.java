package o;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferReader implements Rewinder<ByteBuffer> {
    private final ByteBuffer buffer;

    public static class Factory implements Rewinder.Factory<ByteBuffer> {
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public Rewinder<ByteBuffer> build(ByteBuffer data) {
            return create(data);
        }

        public Rewinder<ByteBuffer> create(ByteBuffer byteBuffer) {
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

    /**
     * Resets position to 0 without touching the limit, so each call re-reads the same bytes.
     */
    public ByteBuffer rewind() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }
}
