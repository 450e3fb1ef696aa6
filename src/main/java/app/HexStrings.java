/*
 * Turns each byte into two lower-case hex digits, high nibble first; an empty array gives an empty
 * string.
 */
package app;

/**
 * Lower-case hexadecimal text of byte arrays (ByteArrayKey prints its bytes with it).
 */
final class HexStrings {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexStrings() {
    }

    static String encode(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask after the shift drops the sign-extended bits, so byte -1 gives f then f.
            out[2 * i] = DIGITS[(bytes[i] >> 4) & 0xf];
            out[2 * i + 1] = DIGITS[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
