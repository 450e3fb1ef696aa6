/*
 * Base for primitives: a primitive is its own primitive and, unless a subclass overrides
 * toDefiniteForm, its own definite form; every subclass must implement encode.
 */
package app;

import java.io.IOException;

/**
 * An ASN.1 primitive: it writes its own encoding (with or without its tag) onto a stream, and can
 * give its definite-length form.
 */
abstract class EncodedPrimitive implements Encodable {
    @Override
    public EncodedPrimitive toPrimitive() {
        return this;
    }

    EncodedPrimitive toDefiniteForm() {
        return this;
    }

    abstract void encode(EncodingOutputStream out, boolean withTag) throws IOException;
}
