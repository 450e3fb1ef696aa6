/*
 * Serializes a header by taking the superclass's byte array and writing three big-endian ints into
 * it: reserved (always 0) at offset 16, count at 20 and size at 24. That array must therefore be
 * at least 28 bytes long. For example, count 1 puts bytes 00 00 00 01 at offsets 20 to 23. The
 * Builder defaults count and size to 0 and passes 2 to the superclass builder.
 */
package o;

import org.bouncycastle.util.Pack;

public final class PackedHeader extends PackedStructure {
    private final int count;
    private final int reserved = 0;
    private final int size;

    public int getSize() {
        return this.size;
    }

    private PackedHeader(Builder builder) {
        super(builder);
        this.count = builder.count;
        this.size = builder.size;
    }

    @Override
    protected byte[] toByteArray() {
        byte[] bytes = super.toByteArray();
        Pack.intToBigEndian(this.reserved, bytes, 16);
        Pack.intToBigEndian(this.count, bytes, 20);
        Pack.intToBigEndian(this.size, bytes, 24);
        return bytes;
    }

    public int getCount() {
        return this.count;
    }

    public static class Builder extends PackedStructure.Builder {
        private int count = 0;
        private int size = 0;

        protected Builder self() {
            return this;
        }

        public Builder() {
            super(2);
        }

        public Builder setCount(int i) {
            this.count = i;
            return this;
        }

        public Builder setSize(int i) {
            this.size = i;
            return this;
        }

        @Override
        protected PackedStructure.Builder thisBuilder() {
            return self();
        }

        @Override
        public PackedStructure build() {
            return new PackedHeader(this);
        }
    }
}
