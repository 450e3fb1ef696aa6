/*
 * Immutable holder that pairs a cipher text with its authentication tag, and requires both to be
 * non-null when it is built.
 */
package o;

public final class CipherResult {
    private final byte[] authTag;
    private final byte[] cipherText;

    /**
     * The cipher text is checked first, so if both are null the exception message names the cipher
     * text.
     */
    public CipherResult(byte[] cipherText, byte[] authTag) {
        if (cipherText != null) {
            this.cipherText = cipherText;
            if (authTag != null) {
                this.authTag = authTag;
                return;
            }
            throw new IllegalArgumentException("The authentication tag must not be null");
        }
        throw new IllegalArgumentException("The cipher text must not be null");
    }

    public byte[] getCipherText() {
        return this.cipherText;
    }

    public byte[] getAuthTag() {
        return this.authTag;
    }
}
