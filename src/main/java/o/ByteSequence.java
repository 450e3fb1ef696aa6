/*
 * Holds a byte array together with a separate count, and compares instances by both values.
 * getBytes and the constructor pass the array through ByteArrays.copyOf.
 */
package o;

public class ByteSequence {
    private byte[] data;
    private int count;
    
    public ByteSequence(byte[] data, int count) {
        this.data = ByteArrays.copyOf(data);
        this.count = count;
    }
    
    public int getCount() {
        return this.count;
    }
    
    public byte[] getBytes() {
        return ByteArrays.copyOf(this.data);
    }
    
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ByteSequence)) {
            return false;
        }
        
        ByteSequence byteSequence = (ByteSequence) o;
        // The count is checked on its own and never against the array length. Two sequences with
        // the same bytes but different counts are therefore unequal.
        if (byteSequence.count != this.count) {
            return false;
        }
        return ByteArrays.contentEquals(this.data, byteSequence.data);
    }
    
    @Override
    public int hashCode() {
        // Combines the count with the content hash, so the hash covers the same two things that
        // equals compares.
        return count ^ ByteArrays.contentHashCode(this.data);
    }
}
