/*
 * Field arithmetic for values kept below MODULUS in seven-limb int arrays: sums, differences,
 * products and squares, doubling, adding one, negation, inversion and random draws. Products and
 * squares go through a 14-limb buffer that reduceWide folds back. It also keeps a 14-limb sum
 * below ORDER. Results that may reach or pass the modulus end in one shared check: a carry out of
 * limb 6, or limb 6 all ones and a full compare at or above MODULUS, followed by one decrement.
 * After a borrow, increment adds the modulus back instead.
 */
package o;

import org.bouncycastle.math.raw.Mod;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat224;
import org.bouncycastle.util.Pack;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Modular arithmetic on 224-bit values held as seven little-endian 32-bit limbs.
 */
public class SecP224R1Field
{
    /**
     * The modulus is 2^224 - 2^96 + 1. Because 2^224 ≡ 2^96 - 1 modulo it, any carry past limb 6
     * can be folded back into limbs 0 and 3.
     */
    static final int[] MODULUS = {1, 0, 0, -1, -1, -1, -1};
    /**
     * Its top limb is all ones, which is why reduceOrder runs the full compare only when limb 13
     * is -1.
     */
    private static final int[] ORDER = {1, 0, 0, -2, -1, -1, 0, 2, 0, 0, -2, -1, -1, -1};
    /**
     * ADJUST is the 448-bit two's complement of ORDER with its zero top limbs dropped, so adding
     * it subtracts ORDER modulo 2^448.
     */
    private static final int[] ADJUST = {-1, -1, -1, 1, 0, 0, -1, -3, -1, -1, 1};
    
    /**
     * Subtracts the modulus from a value that overflowed 2^224. Taking 1 from limb 0 and adding 1
     * to limb 3 drops 2^224 and adds back 2^96 - 1.
     */
    private static void decrement(final int[] array) {
        // Limb 0 borrows only when it was 0; that -1 then ripples through limbs 1 and 2, so the
        // carry reaching limb 3 is -1 or 0.
        final long n = ((long)array[0] & 0xFFFFFFFFL) - 1L;
        array[0] = (int)n;
        long carry = n >> 32;
        if (carry != 0L) {
            final long n2 = carry + ((long)array[1] & 0xFFFFFFFFL);
            array[1] = (int)n2;
            final long n3 = (n2 >> 32) + ((long)array[2] & 0xFFFFFFFFL);
            array[2] = (int)n3;
            carry = n3 >> 32;
        }
        final long n4 = carry + (((long)array[3] & 0xFFFFFFFFL) + 1L);
        array[3] = (int)n4;
        // Limb 3 carries out only from 0xFFFFFFFF plus 1 with no borrow, and incAt ripples that
        // through limbs 4-6. The carry out of limb 6 is dropped, and that dropped carry is the
        // 2^224 being removed.
        if (n4 >> 32 != 0L) {
            Nat.incAt(7, array, 4);
        }
    }
    
    /**
     * Squares n times, and an n of 0 or below still squares once. For example, n = 3 turns x into
     * x^8.
     */
    public static void squareRepeated(final int[] array, final int n, final int[] array2) {
        // One 14-limb buffer is reused for every round: each round folds the wide square into
        // array2, and the next round squares array2 again.
        final int[] wide = Nat224.createExt();
        Nat224.square(array, wide);
        int n2 = n;
        while (true) {
            reduceWide(wide, array2);
            final int n3 = n2 - 1;
            if (n3 <= 0) {
                break;
            }
            Nat224.square(array2, wide);
            n2 = n3;
        }
    }
    
    /**
     * One square folded back to seven limbs, the same as squareRepeated with n = 1.
     */
    public static void squareTo(final int[] array, final int[] array2) {
        final int[] wide = Nat224.createExt();
        Nat224.square(array, wide);
        reduceWide(wide, array2);
    }
    
    /**
     * Computes array - array2 and adds the modulus back through increment when the subtraction
     * borrows.
     */
    public static void multiplyTo(final int[] array, final int[] array2, final int[] array3) {
        // Nat224.sub returns nonzero on a borrow, after which increment adds the modulus back.
        // Example: 0 - 1 wraps to seven all-ones limbs, and increment gives {0, 0, 0, -1, -1, -1,
        // -1}, which is MODULUS - 1.
        if (Nat224.sub(array, array2, array3) != 0) {
            increment(array3);
        }
    }
    
    /**
     * Returns -1 when every limb is zero and 0 otherwise. Shifting right by one while keeping the
     * low bit makes the OR non-negative, so only zero turns negative after subtracting 1.
     */
    public static int isZero(final int[] array) {
        int n = 0;
        for (int i = 0; i < 7; ++i) {
            n |= array[i];
        }
        return ((n = (n >>> 1 | (n & 0x1))) - 1 >> 31);
    }
    
    /**
     * Rejection sampling draws 28 fresh bytes until the value is below the modulus.
     */
    public static void randomizeBelowOrder(final SecureRandom secureRandom, final int[] array) {
        final byte[] array2 = new byte[28];
        do {
            secureRandom.nextBytes(array2);
            // Nat.lessThan returns 0 for a draw at or above MODULUS, and only such draws go round
            // again, so every kept value lies in [0, MODULUS).
            Pack.littleEndianToInt(array2, 0, array, 0, 7);
        } while (Nat.lessThan(7, array, SecP224R1Field.MODULUS) == 0);
    }
    
    /**
     * Writes array + 1 into array2, and Nat.inc carries out of limb 6 only for all-ones input.
     * Example: MODULUS - 1 becomes MODULUS, which decrement turns into 0.
     */
    public static void reduceLimbs(final int[] array, final int[] array2) {
        // The top limb of the modulus is all ones, so a value can only reach it when limb 6 is -1,
        // and the full compare is skipped otherwise.
        if (Nat.inc(7, array, array2) != 0 || (array2[6] == -1 && Nat224.gte(array2, SecP224R1Field.MODULUS))) {
            decrement(array2);
        }
    }
    
    /**
     * Adds two 14-limb values into array3. One subtraction of ORDER keeps the sum below ORDER only
     * when both inputs already are.
     */
    public static void reduceOrder(final int[] array, final int[] array2, final int[] array3) {
        // Subtracts ORDER once when the sum carries out of 14 limbs or reaches ORDER.
        if (Nat.add(14, array, array2, array3) != 0 || (array3[13] == -1 && Nat.gte(14, array3, SecP224R1Field.ORDER))) {
            final int[] adjust = SecP224R1Field.ADJUST;
            // ADJUST covers limbs 0-10 only. A carry out of limb 10 is rippled through limbs 11-13
            // by incAt, and the carry out of limb 13 is dropped, which is the wrap modulo 2^448.
            if (Nat.addTo(adjust.length, adjust, array3) != 0) {
                Nat.incAt(14, array3, adjust.length);
            }
        }
    }
    
    /**
     * Folds an unsigned carry word n at 2^224 into the value. Subtracting n at limb 0 and adding n
     * at limb 3 adds n·(2^96 - 1). With n = 0 only the range check runs.
     */
    public static void subtractSmall(final int n, final int[] array) {
        long n2;
        if (n != 0) {
            final long small = (long)n & 0xFFFFFFFFL;
            final long n3 = ((long)array[0] & 0xFFFFFFFFL) - small + 0L;
            array[0] = (int)n3;
            long n4 = n3 >> 32;
            // Only a borrow out of limb 0 reaches limbs 1 and 2, so the carry into limb 3 is -1 or
            // 0.
            if (n4 != 0L) {
                final long n5 = n4 + ((long)array[1] & 0xFFFFFFFFL);
                array[1] = (int)n5;
                final long n6 = (n5 >> 32) + ((long)array[2] & 0xFFFFFFFFL);
                array[2] = (int)n6;
                n4 = n6 >> 32;
            }
            final long n7 = n4 + (((long)array[3] & 0xFFFFFFFFL) + small);
            array[3] = (int)n7;
            n2 = n7 >> 32;
        }
        else {
            n2 = 0L;
        }
        // A carry out of limb 3 goes to limbs 4-6. When that carries past limb 6, or the value is
        // at or above MODULUS, one decrement follows. Example: n = 1 on zero leaves limbs 0-2 all
        // ones and limb 3 at 0, that is 2^96 - 1.
        if ((n2 != 0L && Nat.incAt(7, array, 4) != 0) || (array[6] == -1 && Nat224.gte(array, SecP224R1Field.MODULUS))) {
            decrement(array);
        }
    }
    
    /**
     * Redraws until the value is non-zero.
     */
    public static void randomNonZero(final SecureRandom secureRandom, final int[] array) {
        do {
            randomizeBelowOrder(secureRandom, array);
        } while (isZero(array) != 0);
    }
    
    // Folds a 14-limb product back into 7 limbs.
    public static void reduceWide(final int[] array, final int[] array2) {
        // Every limb at 2^224 or above is rewritten using 2^224 ≡ 2^96 - 1, so the high limbs are
        // added or subtracted at lower positions.
        final long n = array[10] & 0xFFFFFFFFL;
        final long n2 = array[11] & 0xFFFFFFFFL;
        final long n3 = array[12] & 0xFFFFFFFFL;
        final long n4 = array[13] & 0xFFFFFFFFL;
        // This -1 and the +1 in n17 cancel, because both enter as a subtraction at limb 0 and an
        // addition at limb 3.
        final long n5 = (array[7] & 0xFFFFFFFFL) + n2 - 1L;
        // n5 pairs limb 7 with limb 11, as n6 and n7 pair 8 with 12 and 9 with 13. This works
        // because limb 11's weight 2^352 folds to 2^224 - 2^128 and then to 2^96 - 1 - 2^128. It
        // lands at limbs 3 and 0 just as limb 7 does, plus the -n2 at limb 4.
        final long n6 = (array[8] & 0xFFFFFFFFL) + n3;
        final long n7 = (array[9] & 0xFFFFFFFFL) + n4;
        // Limbs 1 and 2 are stored now and patched only if the late fold borrows. Limb 0 (n8) and
        // limb 3 (n13) wait until n17 is known.
        final long n8 = (array[0] & 0xFFFFFFFFL) - n5 + 0L;
        final long n9 = (n8 >> 32) + ((array[1] & 0xFFFFFFFFL) - n6);
        final int n10 = array2[1] = (int)n9;
        final long n11 = (n9 >> 32) + ((array[2] & 0xFFFFFFFFL) - n7);
        final int n12 = array2[2] = (int)n11;
        // Limb 10 (n) is subtracted at limb 3 and added at limb 6, since 2^320 folds to 2^192 -
        // 2^96.
        final long n13 = (n11 >> 32) + ((array[3] & 0xFFFFFFFFL) + n5 - n);
        final long n14 = (n13 >> 32) + ((array[4] & 0xFFFFFFFFL) + n6 - n2);
        array2[4] = (int)n14;
        final long n15 = (n14 >> 32) + ((array[5] & 0xFFFFFFFFL) + n7 - n3);
        array2[5] = (int)n15;
        final long n16 = (n15 >> 32) + ((array[6] & 0xFFFFFFFFL) + n - n4);
        array2[6] = (int)n16;
        // The carry out of limb 6 is another multiple of 2^224 and is folded the same way into
        // limbs 0 and 3.
        final long n17 = (n16 >> 32) + 1L;
        long n18 = (n13 & 0xFFFFFFFFL) + n17;
        final long n19 = (n8 & 0xFFFFFFFFL) - n17;
        array2[0] = (int)n19;
        final long n20 = n19 >> 32;
        // Only a borrow out of limb 0 rewrites limbs 1 and 2, and any carry out of limb 2 joins
        // limb 3's total in n18.
        if (n20 != 0L) {
            final long n21 = n20 + (n10 & 0xFFFFFFFFL);
            array2[1] = (int)n21;
            final long n22 = (n21 >> 32) + (n12 & 0xFFFFFFFFL);
            array2[2] = (int)n22;
            n18 += n22 >> 32;
        }
        array2[3] = (int)n18;
        // Subtracts the modulus once when a carry leaves limb 6 or the result is still at or above
        // the modulus.
        if ((n18 >> 32 != 0L && Nat.incAt(7, array2, 4) != 0) || (array2[6] == -1 && Nat224.gte(array2, SecP224R1Field.MODULUS))) {
            decrement(array2);
        }
    }
    
    public static void multiplyReduce(final int[] array, final int[] array2, final int[] array3) {
        final int[] wide = Nat224.createExt();
        // The 7 by 7 limb product fills the 14-limb buffer that reduceWide folds into array3.
        Nat224.mul(array, array2, wide);
        reduceWide(wide, array3);
    }
    
    /**
     * Writes 2 times array by shifting every bit up one place with a zero carry-in; the returned
     * carry is the bit pushed out of limb 6.
     */
    public static void reduceFinal(final int[] array, final int[] array2) {
        // Subtracts the modulus once when the shift carries out of limb 6 or the result reaches
        // the modulus.
        if (Nat.shiftUpBit(7, array, 0, array2) != 0 || (array2[6] == -1 && Nat224.gte(array2, SecP224R1Field.MODULUS))) {
            decrement(array2);
        }
    }
    
    /**
     * Adds the modulus modulo 2^224: +1 at limb 0 and -1 at limb 3 add 1 - 2^96. A borrow out of
     * limb 3 makes decAt take 1 from limbs 4-6.
     */
    private static void increment(final int[] array) {
        final long n = ((long)array[0] & 0xFFFFFFFFL) + 1L;
        array[0] = (int)n;
        long carry = n >> 32;
        if (carry != 0L) {
            final long n2 = carry + ((long)array[1] & 0xFFFFFFFFL);
            array[1] = (int)n2;
            final long n3 = (n2 >> 32) + ((long)array[2] & 0xFFFFFFFFL);
            array[2] = (int)n3;
            carry = n3 >> 32;
        }
        final long n4 = carry + (((long)array[3] & 0xFFFFFFFFL) - 1L);
        array[3] = (int)n4;
        if (n4 >> 32 != 0L) {
            Nat.decAt(7, array, 4);
        }
    }
    
    public static void addSmall(final int[] array, final int[] array2) {
        // Writes the inverse of array modulo MODULUS into array2; Mod.checkedModOddInverse throws
        // ArithmeticException when none exists, as for zero.
        Mod.checkedModOddInverse(SecP224R1Field.MODULUS, array, array2);
    }
    
    public static void negate(final int[] array, final int[] array2) {
        // Zero maps to modulus - modulus = 0 rather than to the modulus itself, so the output
        // stays below the modulus.
        if (isZero(array) != 0) {
            final int[] modulus = SecP224R1Field.MODULUS;
            Nat224.sub(modulus, modulus, array2);
        }
        else {
            Nat224.sub(SecP224R1Field.MODULUS, array, array2);
        }
    }
    
    /**
     * Writes array + array2. Two values below the modulus sum to less than twice it, so one
     * decrement is enough.
     */
    public static void subtract(final int[] array, final int[] array2, final int[] array3) {
        // Subtracts the modulus once when the sum carries out or reaches the modulus.
        if (Nat224.add(array, array2, array3) != 0 || (array3[6] == -1 && Nat224.gte(array3, SecP224R1Field.MODULUS))) {
            decrement(array3);
        }
    }
    
    public static int[] fromBigInteger(final BigInteger bigInteger) {
        // Nat224.fromBigInteger throws IllegalArgumentException for a negative value or one longer
        // than 224 bits.
        final int[] limbs = Nat224.fromBigInteger(bigInteger);
        // Any seven-limb value is below twice the modulus, so a single subtraction brings it into
        // range.
        if (limbs[6] == -1) {
            final int[] modulus = SecP224R1Field.MODULUS;
            if (Nat224.gte(limbs, modulus)) {
                Nat224.subFrom(modulus, limbs);
            }
        }
        return limbs;
    }
}
