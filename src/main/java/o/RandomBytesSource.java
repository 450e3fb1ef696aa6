/*
 * Single-method source: the caller names the length and gets the bytes back as an array.
 */
package o;

/**
 * Source of fresh random bytes (SecureByteGenerator implements it): generate(n) returns a new array
 * of n bytes.
 */
interface RandomBytesSource {
    byte[] generate(int n);
}
