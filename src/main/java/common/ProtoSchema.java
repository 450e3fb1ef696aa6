/*
 * Per-message-type operations for protobuf-lite messages: creating, merging from a reader, a byte
 * range or another message, writing, sizing, equality, hashing, checking initialization and making
 * immutable.
 */
package common;

import com.google.protobuf.ExtensionRegistryLite;

import o.Reader2;

import java.io.IOException;

public interface ProtoSchema<T> {
    public void makeImmutable(T message);

    public T newInstance();

    public void mergeFrom(T message, Reader2 reader, ExtensionRegistryLite extensions) throws IOException;

    public void writeTo(T message, ProtoWriter writer) throws IOException;

    public int getSerializedSize(T message);

    public boolean messageEquals(T message, T other);

    public int hashCode(T message);

    public void mergeFrom(T message, T other);

    /**
     * Decodes the bytes from offset up to limit into message, using the shared decoder state.
     */
    public void mergeFrom(T message, byte[] data, int offset, int limit, BufferDecoders.State state) throws IOException;

    public boolean isInitialized(T message);
}
