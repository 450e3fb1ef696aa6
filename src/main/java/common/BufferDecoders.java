/*
 * Holds the State type that one byte-array parse passes along. The private constructor keeps the
 * outer class from being created.
 */
package common;

/**
 * Decoding of protobuf messages straight from byte arrays (protobuf's own array decoders are package-private in the
 * served protobuf).
 */
public final class BufferDecoders {
    private BufferDecoders() {
    }

    /** The state one parse of a byte array shares across the messages it merges (ProtoSchema.mergeFrom). */
    public static final class State {
    }
}
