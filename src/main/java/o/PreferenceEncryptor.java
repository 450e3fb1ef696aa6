/*
 * Declares the contract only; no implementation or key handling appears here.
 */
package o;

/** The preferences' encryptor: whether values are stored encrypted, and the encryption (and decryption) of one value. */
public interface PreferenceEncryptor {
    boolean isEnabled();

    String encrypt(String value);

    String decrypt(String value);
}
