/*
 * Subclasses supply a Builder that carries the type, and build makes the structure. toByteArray
 * returns a new 32-byte array that is zero everywhere except the type, written big-endian at bytes
 * 12 to 15.
 */
package o;

import org.bouncycastle.util.Pack;

/**
 * A 32-byte packed address structure; its type word stands at byte 12 (PackedHeader, a type-2
 * structure, fills bytes 16 to 27).
 */
public abstract class PackedStructure {
    private final int type;

    protected PackedStructure(Builder builder) {
        this.type = builder.type;
    }

    protected byte[] toByteArray() {
        byte[] bytes = new byte[32];
        // Type 2 fills bytes 12 to 15 with 00 00 00 02.
        Pack.intToBigEndian(this.type, bytes, 12);
        return bytes;
    }

    public abstract static class Builder {
        private final int type;

        protected Builder(int type) {
            this.type = type;
        }

        protected abstract Builder thisBuilder();

        public abstract PackedStructure build();
    }
}
