/*
 * Sizes elliptic-curve field values in whole bytes and turns BigInteger values into big-endian
 * byte arrays of a fixed length.
 */
package o;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;

public class ByteArrayUtils {
    public int arrayBitsToBytes(ECCurve dataType) {
        // Ceiling division: a 256-bit field gives 263/8 = 32 bytes, and a 521-bit field gives
        // 528/8 = 66.
        return (dataType.getFieldSize() + 7) / 8;
    }

    public int bitsToBytes(ECFieldElement dataType) {
        return (dataType.getFieldSize() + 7) / 8;
    }

    // Truncating keeps the low-order bytes; extending pads with zeros at the front.
    public byte[] toFixedLength(BigInteger value, int length) {
        byte[] resultArray;
        // toByteArray may add a leading sign byte: 255 gives {0x00, 0xFF}, so length 1 yields
        // {0xFF} and length 4 yields {0, 0, 0, 0xFF}.
        byte[] valueArray = value.toByteArray();
        if(length < valueArray.length) {
            resultArray = new byte[length];
            System.arraycopy(valueArray, valueArray.length - length, resultArray, 0, length);
        }
        else if(length > valueArray.length) {
            resultArray = new byte[length];
            System.arraycopy(valueArray, 0, resultArray, length - valueArray.length, valueArray.length);
        }
        else {
            resultArray = valueArray;
        }

        return resultArray;
    }
}
