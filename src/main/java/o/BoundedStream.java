/*
 * Abstract base that keeps the source for subclasses and gives them notifyEnd, which has an effect
 * only when the source is an IndefiniteLengthInputStream.
 */
package o;

import java.io.InputStream;

/**
 * An input stream read from a source up to a limit (an ASN.1 content); notifyEnd tells an enclosing
 * indefinite-length stream (IndefiniteLengthInputStream) whether to stop at its end-of-contents
 * octets.
 */
abstract class BoundedStream extends InputStream {
    protected final InputStream source;

    /** The limit is the subclass's to keep: nothing here reads it. */
    BoundedStream(InputStream source, int limit) {
        this.source = source;
    }

    protected void notifyEnd(boolean on) {
        // Any other source, another BoundedStream included, is left untouched.
        if (source instanceof IndefiniteLengthInputStream) {
            ((IndefiniteLengthInputStream) source).setPending(on);
        }
    }
}
