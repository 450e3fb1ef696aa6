/*
 * Declares a string-to-string encrypt and its inverse decrypt; implementations choose the
 * algorithm and the text encoding.
 */
package internal;

/** Encrypts a text to a text and back (the device info's secure and AES ciphers). */
public interface StringCipher {
    String encrypt(String value);

    String decrypt(String value);
}
