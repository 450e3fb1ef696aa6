/*
 * Stores the state that every parser subclass shares, set once at construction; features and codec
 * stay reassignable, but bufRef does not.
 */
package app;

/**
 * Base of the JSON parsers: keeps the buffer context, the enabled feature bitmask (JsonParser.Feature
 * masks) and the codec.
 */
public class JsonParserCore {
    protected final BufferContext bufRef;
    protected int features;
    protected JsonCodec codec;

    protected JsonParserCore(BufferContext bufRef, int features, JsonCodec codec) {
        this.bufRef = bufRef;
        this.features = features;
        this.codec = codec;
    }
}
