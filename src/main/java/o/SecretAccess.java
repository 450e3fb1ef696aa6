/*
 * The caller picks the digest by an int type and MACs only the input slice from offset for length
 * bytes; isValid lets a caller check the secret before using it.
 */
package o;

import java.io.IOException;

/** A secret held in a TLS context (SecretBytes is one): MAC over it, extract, transform or destroy it. */
public interface SecretAccess {
    byte[] compute(int digestType, byte[] input, int offset, int length);

    void destroy();

    boolean isValid();

    byte[] extract();

    byte[] transform(Transform transform) throws IOException;
}
