/*
 * Holds a 32-byte X25519 private key and derives its matching public key on demand.
 */
package internal;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.math.ec.rfc7748.X25519;
import org.bouncycastle.util.Arrays;

public final class PrivateKeyData extends AsymmetricKeyParameter {
    /**
     * The key bytes are copied in at construction, and getBytes hands out only a clone.
     */
    private final byte[] buffer = new byte[32];

    public byte[] getBytes() {
        return Arrays.clone(this.buffer);
    }

    public X25519PublicKeyParameters copy() {
        byte[] bytes = new byte[32];
        X25519.generatePublicKey(this.buffer, 0, bytes, 0);
        return new X25519PublicKeyParameters(bytes, 0);
    }

    public PrivateKeyData(byte[] bytes) {
        // Only an array of exactly 32 bytes is accepted here.
        this(checkLength(bytes), 0);
    }

    public PrivateKeyData(byte[] bytes, int offset) {
        // true marks this parameter as private.
        super(true);
        // Reads the 32 bytes starting at offset, so the array needs at least offset + 32 bytes or
        // the copy throws.
        System.arraycopy(bytes, offset, this.buffer, 0, 32);
    }

    private static byte[] checkLength(byte[] bytes) {
        if (bytes.length == 32) {
            return bytes;
        }

        throw new IllegalArgumentException("'buf' must have length 32");
    }
}
