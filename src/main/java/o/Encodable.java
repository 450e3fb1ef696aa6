/*
 * Single-method contract; producing the encoding may throw any exception.
 */
package o;

/**
 * Something that can write itself as bytes (ByteWriter.writeEncoded appends them).
 */
public interface Encodable {
    byte[] getEncoded() throws Exception;
}
