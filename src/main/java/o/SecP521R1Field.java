/*
 * Arithmetic modulo the prime 2^521 − 1 on 17-word little-endian int arrays whose top word holds
 * nine bits. Multiply and square build a 33-word product that carryReduce folds back, since 2^521
 * ≡ 1, then conditionally subtracts the modulus, as add and increment also do; other helpers
 * subtract, negate, double, invert, convert and sample.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.math.raw.Mod;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat512;
import org.bouncycastle.util.Pack;

public class SecP521R1Field {
    static final int[] fieldModulus = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 511};

    public static void randomize(SecureRandom secureRandom, int[] iArr) {
        do {
            generateRandom(secureRandom, iArr);
        } while (isZero(iArr) != 0);
    }

    public static void reduceInto(int[] iArr, int[] iArr2) {
        // Writes the inverse of iArr modulo the field prime into iArr2.
        Mod.checkedModOddInverse(fieldModulus, iArr, iArr2);
    }

    public static void addMod(int[] iArr, int[] iArr2, int[] iArr3) {
        // Subtracts iArr2 from iArr; a negative top word marks a borrow, undone by decrementing
        // and masking, e.g. 0 − 1 gives top 511 over words ending 0xFFFFFFFE, which is p − 1.
        int carry = (Nat.sub(16, iArr, iArr2, iArr3) + iArr[16]) - iArr2[16];
        iArr3[16] = carry < 0 ? (carry + Nat.dec(16, iArr3)) & 511 : carry;
    }

    public static void square(int[] iArr, int[] iArr2) {
        int[] wide = Nat.create(33);
        squareWide(iArr, wide);
        carryReduce(wide, iArr2);
    }

    // Returns -1 when all 17 words are zero, otherwise 0.
    public static int isZero(int[] iArr) {
        int i = 0;
        for (int i2 = 0; i2 < 17; i2++) {
            i |= iArr[i2];
        }
        // (i & 1) | (i >>> 1) is non-negative and zero only when i is, so minus one then the sign
        // shift gives -1 or 0 without branching.
        return (((i & 1) | (i >>> 1)) - 1) >> 31;
    }

    public static void generateRandom(SecureRandom secureRandom, int[] iArr) {
        byte[] bArr = new byte[68];
        do {
            secureRandom.nextBytes(bArr);
            Pack.littleEndianToInt(bArr, 0, iArr, 0, 17);
            int i = 16;
            // Nine bits keep the value below 2^521, so the loop rejects only the modulus itself.
            iArr[i] = iArr[i] & 511;
        } while (Nat.lessThan(17, iArr, fieldModulus) == 0);
    }

    protected static void squareWide(int[] iArr, int[] iArr2) {
        Nat512.square(iArr, iArr2);
        int i = iArr[16];
        // With top word t, adds 2·t·low at word 16 and t² at word 32.
        iArr2[32] = (i * i) + Nat.mulWordAddTo(16, i << 1, iArr, 0, iArr2, 16);
    }

    public static void multiply(int[] iArr, int[] iArr2, int[] iArr3) {
        int[] wide = Nat.create(33);
        multiplyWide(iArr, iArr2, wide);
        carryReduce(wide, iArr3);
    }

    public static void carryReduce(int[] iArr) {
        int i2 = iArr[16];
        // Bits above 521 wrap to the bottom because 2^521 ≡ 1.
        int sum = Nat.addWordTo(16, i2 >>> 9, iArr) + (i2 & 511);
        // Reaching p subtracts it as plus one then masking; e.g. sum 511 over all-ones words
        // becomes zero.
        iArr[16] = (sum > 511 || (sum == 511 && Nat.eq(16, iArr, fieldModulus))) ? (sum + Nat.inc(16, iArr)) & 511 : sum;
    }

    public static void carryReduce(int[] iArr, int[] iArr2) {
        int i2 = iArr[32];
        // Adds the low 521 bits to the bits above them; the shift hands back bits 512–520 in its
        // top nine bits.
        int sum = (Nat.shiftDownBits(16, iArr, 16, 9, i2, iArr2, 0) >>> 23) + (i2 >>> 9) + Nat.addTo(16, iArr, iArr2);
        iArr2[16] = (sum > 511 || (sum == 511 && Nat.eq(16, iArr2, fieldModulus))) ? (sum + Nat.inc(16, iArr2)) & 511 : sum;
    }

    public static void add(int[] iArr, int[] iArr2, int[] iArr3) {
        int sum = Nat.add(16, iArr, iArr2, iArr3) + iArr[16] + iArr2[16];
        iArr3[16] = (sum > 511 || (sum == 511 && Nat.eq(16, iArr3, fieldModulus))) ? (sum + Nat.inc(16, iArr3)) & 511 : sum;
    }

    public static void doubleValue(int[] iArr, int[] iArr2) {
        int i = iArr[16];
        // Doubling modulo 2^521 − 1 rotates the 521 bits left by one, so bit 520 re-enters at bit
        // 0.
        iArr2[16] = (int) ((((long) Nat.shiftUpBit(16, iArr, i << 23, iArr2)) | ((long) (i << 1))) & 511);
    }

    /**
     * Performs i squarings reusing one wide buffer; i ≤ 0 still squares once.
     */
    public static void squareTimes(int[] iArr, int i, int[] iArr2) {
        int[] wide = Nat.create(33);
        squareWide(iArr, wide);
        while (true) {
            carryReduce(wide, iArr2);
            i--;
            if (i > 0) {
                squareWide(iArr2, wide);
            } else {
                return;
            }
        }
    }

    public static void addInto(int[] iArr, int[] iArr2) {
        // Writes iArr + 1 into iArr2.
        int sum = Nat.inc(16, iArr, iArr2) + iArr[16];
        iArr2[16] = (sum > 511 || (sum == 511 && Nat.eq(16, iArr2, fieldModulus))) ? (sum + Nat.inc(16, iArr2)) & 511 : sum;
    }

    public static void selectInto(int[] iArr, int[] iArr2) {
        // Negation; zero yields zero rather than p.
        if (isZero(iArr) != 0) {
            int[] iArr3 = fieldModulus;
            Nat.sub(17, iArr3, iArr3, iArr2);
            return;
        }
        Nat.sub(17, fieldModulus, iArr, iArr2);
    }

    protected static void multiplyWide(int[] iArr, int[] iArr2, int[] iArr3) {
        Nat512.mul(iArr, iArr2, iArr3);
        int i2 = iArr[16];
        int i3 = iArr2[16];
        iArr3[32] = (i2 * i3) + Nat.mul31BothAdd(16, i2, iArr2, i3, iArr, iArr3, 16);
    }

    public static int[] fromBigInteger(BigInteger bigInteger) {
        int[] result = Nat.fromBigInteger(521, bigInteger);
        // Only p lies in [p, 2^521), so zeroing it completes the reduction.
        if (Nat.eq(17, result, fieldModulus)) {
            Nat.zero(17, result);
        }
        return result;
    }
}
