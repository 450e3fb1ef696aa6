/*
 * Returns length bytes drawn from a BitSource, copying a single bytes() result when bitLength
 * covers length·8 bits, otherwise calling bytes() repeatedly.
 */
package o;

public class BitSourceUtil {
    public static byte[] fill(BitSource bitSource, int length) {
        byte[] bytes = new byte[length];
        if (length * 8 <= bitSource.bitLength()) {
            System.arraycopy(bitSource.bytes(), 0, bytes, 0, length);
        } else {
            // the source yields fewer bytes than needed per call, so draw from it repeatedly
            int chunk = bitSource.bitLength() / 8;
            // Offsets step by bitLength/8 and the last block is cut to what remains: length 20
            // with bitLength 64 copies 8, 8, then 4 bytes.
            for (int srcOffset = 0; srcOffset < length; srcOffset += chunk) {
                byte[] block = bitSource.bytes();
                if (block.length <= length - srcOffset) {
                    System.arraycopy(block, 0, bytes, srcOffset, block.length);
                } else {
                    System.arraycopy(block, 0, bytes, srcOffset, length - srcOffset);
                }
            }
        }
        return bytes;
    }
}
