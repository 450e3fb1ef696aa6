/*
 * Wraps an underlying output stream and leaves the rules to subclasses: how arrays of encodable
 * elements, arrays of primitives and single primitives are written, and which stream getSubStream
 * returns.
 */
package app;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The stream ASN.1 values are encoded onto (LegacyStreamWriter is its definite-length form):
 * elements and primitives are written by the subclass's rules.
 */
abstract class EncodingOutputStream extends FilterOutputStream {
    EncodingOutputStream(OutputStream out) {
        super(out);
    }

    abstract EncodingOutputStream getSubStream();

    abstract void writeElements(Encodable[] elements) throws IOException;

    abstract void writePrimitives(EncodedPrimitive[] elements) throws IOException;

    abstract void writePrimitive(EncodedPrimitive element, boolean includeType) throws IOException;
}
