/*
 * Wraps a byte array as an immutable value key. The array is copied on the way in and on the way
 * out, so callers never share it. Equality, hashing and ordering all follow the array contents,
 * and toString gives hex.
 */
package app;

import o.ByteArrays;

public final class ByteArrayKey implements Comparable {
    private final byte[] bytes;

    public ByteArrayKey(byte[] data) {
        this.bytes = ByteArrays.copy(data);
    }

    public byte[] getBytes() {
        return ByteArrays.copy(this.bytes);
    }

    @Override
    public int compareTo(Object other) {
        // The cast means comparing with any object that is not a ByteArrayKey throws
        // ClassCastException.
        return ByteArrays.compare(this.bytes, ((ByteArrayKey) other).bytes);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayKey)) {
            return false;
        }
        return ByteArrays.areEqual(this.bytes, ((ByteArrayKey) obj).bytes);
    }

    @Override
    public int hashCode() {
        return ByteArrays.hash(this.bytes);
    }

    @Override
    public String toString() {
        return HexStrings.encode(this.bytes);
    }
}
