/*
 * Output stream that writes each element in definite-length form and acts as its own sub-stream,
 * so nested content goes to this same writer.
 */
package app;

import java.io.IOException;
import java.io.OutputStream;

class LegacyStreamWriter extends EncodingOutputStream
{
    LegacyStreamWriter(OutputStream out) {
        super(out);
    }

    @Override
    LegacyStreamWriter getSubStream() {
        return this;
    }

    @Override
    void writeElements(Encodable[] elements)
            throws IOException {
        // Each element is turned into a primitive first, then encoded with its type included.
        for (Encodable element : elements) {
            element.toPrimitive()
                    .toDefiniteForm().encode(LegacyStreamWriter.this, true);
        }
    }

    @Override
    void writePrimitives(EncodedPrimitive[] elements)
            throws IOException {
        for (EncodedPrimitive element : elements) {
            element.toDefiniteForm().encode(LegacyStreamWriter.this, true);
        }
    }

    @Override
    void writePrimitive(EncodedPrimitive elm, boolean includeType)
            throws IOException {
        // Unlike the two array methods, the caller decides here whether the type is written.
        elm.toDefiniteForm().encode(LegacyStreamWriter.this, includeType);
    }
}
