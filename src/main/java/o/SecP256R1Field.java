/*
 * Field arithmetic modulo MODULUS on eight-limb arrays: sums, differences, products, squares,
 * doubling, adding one, negation, inversion and random draws. Products and squares go through a
 * 16-limb buffer folded by reduceWide and addWithCarry. It also keeps 16-limb sums below CONSTANT.
 * Operands are expected below MODULUS, and every step that can reach or pass it ends with one
 * subtraction by addSmall. After a borrow, subtractSmall adds MODULUS back. Both helpers touch
 * only limbs 0, 3, 6 and 7, with carries rippling through the other limbs only when needed.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;
import org.bouncycastle.math.raw.Mod;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat256;
import org.bouncycastle.util.Pack;

/**
 * Arithmetic on 256-bit values held as eight 32-bit int limbs, least significant first, kept below
 * MODULUS. Each limb is read unsigned through & 0xffffffffL.
 */
public class SecP256R1Field
{

    /**
     * Keeps redrawing until at least one of the eight limbs is nonzero.
     */
    public static void randomNonZero(SecureRandom secure, int ai[])
    {
        do
            randomize(secure, ai);
        while (zeroMask(ai) != 0);
    }

    /**
     * Adds -1, +1, +1 and -1 at limbs 0, 3, 6 and 7. That subtracts 2^224 - 2^192 - 2^96 + 1
     * modulo 2^256, which is the same as adding MODULUS modulo 2^256. Limbs 1-2 and 4-5 change
     * only when a carry reaches them.
     */
    private static void subtractSmall(int ai[])
    {
        long l = (ai[0] & 0xffffffffL) - 1L;
        ai[0] = (int)l;
        long l1 = l >> 32;
        if (l1 != 0L)
        {
            long l2 = l1 + (ai[1] & 0xffffffffL);
            ai[1] = (int)l2;
            long l3 = (l2 >> 32) + (ai[2] & 0xffffffffL);
            ai[2] = (int)l3;
            l1 = l3 >> 32;
        }
        long l2 = l1 + ((ai[3] & 0xffffffffL) + 1L);
        ai[3] = (int)l2;
        long l3 = l2 >> 32;
        if (l3 != 0L)
        {
            long l4 = l3 + (ai[4] & 0xffffffffL);
            ai[4] = (int)l4;
            long l5 = (l4 >> 32) + (ai[5] & 0xffffffffL);
            ai[5] = (int)l5;
            l3 = l5 >> 32;
        }
        long l4 = l3 + ((ai[6] & 0xffffffffL) + 1L);
        ai[6] = (int)l4;
        // The carry out of limb 7 is dropped, and that wrap at 2^256 is what makes the -1, +1, +1,
        // -1 pattern equal to adding MODULUS.
        ai[7] = (int)((l4 >> 32) + ((0xffffffffL & ai[7]) - 1L));
    }

    /**
     * Folds the 16 limbs of ai into 8 limbs in ai1. Limbs 8-15 are combined with signed weights,
     * so carries use the arithmetic shift >> 32, which keeps negative carries.
     */
    public static void reduceWide(int ai[], int ai1[])
    {
        long l = ai[8] & 0xffffffffL;
        long l1 = ai[9] & 0xffffffffL;
        long l2 = ai[10] & 0xffffffffL;
        long l3 = ai[11] & 0xffffffffL;
        long l4 = ai[12] & 0xffffffffL;
        long l5 = ai[13] & 0xffffffffL;
        long l6 = ai[14] & 0xffffffffL;
        long l7 = ai[15] & 0xffffffffL;
        // The 6 taken off limb 8 here is added back to the final carry passed to addWithCarry, so
        // change both together.
        long l8 = l - 6L;
        // l9 to l13 are sums of high-limb pairs shared by several output limbs. Each limb below
        // adds or subtracts them with small signed weights, and a weight of 2 is written as << 1.
        long l9 = l1 + l2;
        long l10 = l3 + l4;
        long l11 = l4 + l5;
        long l12 = l5 + l6;
        long l13 = l6 + l7;
        long l14 = l12 - (l1 + l8);
        long l15 = (0L + (ai[0] & 0xffffffffL)) - l10 - l14;
        ai1[0] = (int)l15;
        long l16 = (l2 + l3) - l7;
        long l17 = (l15 >> 32) + ((0xffffffffL & (long)ai[1]) + l9 - l11 - l13);
        ai1[1] = (int)l17;
        long l18 = (l17 >> 32) + ((0xffffffffL & (long)ai[2]) + l16 - l12);
        ai1[2] = (int)l18;
        long l19 = (l18 >> 32) + ((0xffffffffL & (long)ai[3]) + (l10 << 1) + l14 - l13);
        ai1[3] = (int)l19;
        long l20 = (l19 >> 32) + ((0xffffffffL & (long)ai[4]) + (l11 << 1) + l6 - l9);
        ai1[4] = (int)l20;
        long l21 = (l20 >> 32) + ((0xffffffffL & (long)ai[5]) + (l12 << 1) - l16);
        ai1[5] = (int)l21;
        long l22 = (l21 >> 32) + ((0xffffffffL & (long)ai[6]) + (l13 << 1) + l14);
        ai1[6] = (int)l22;
        long l23 = (l22 >> 32) + ((0xffffffffL & (long)ai[7]) + (l7 << 1) + l8 - l16 - l11);
        ai1[7] = (int)l23;
        // The carry out of limb 7, plus the 6 taken from limb 8, counts the multiples of 2^256
        // still left over; addWithCarry reads it unsigned and folds it in.
        addWithCarry((int)((l23 >> 32) + 6L), ai1);
    }

    public static void multiplyReduce(int ai[], int ai1[], int ai2[])
    {
        // reduceWide reads ai3[0] through ai3[15], so this buffer must hold at least 16 limbs.
        int ai3[] = Nat256.createExt();
        Nat256.mul(ai, ai1, ai3);
        reduceWide(ai3, ai2);
    }

    /**
     * Adds i, read unsigned, at limbs 0 and 7 and subtracts it at limbs 3 and 6. That adds
     * i*(2^224 - 2^192 - 2^96 + 1), which is i*2^256 minus i*MODULUS. With i = 0 only the final
     * check runs.
     */
    public static void addWithCarry(int i, int ai[])
    {
        long l;
        if (i != 0)
        {
            long l1 = i & 0xffffffffL;
            long l2 = (ai[0] & 0xffffffffL) + l1 + 0L;
            ai[0] = (int)l2;
            long l3 = l2 >> 32;
            if (l3 != 0L)
            {
                long l4 = l3 + (ai[1] & 0xffffffffL);
                ai[1] = (int)l4;
                long l5 = (l4 >> 32) + (ai[2] & 0xffffffffL);
                ai[2] = (int)l5;
                l3 = l5 >> 32;
            }
            // Limbs 3 and 6 subtract l1 while their incoming carry is at most 1, so their totals
            // can go negative. A -1 carry then ripples through limbs 4-5 or into limb 7.
            long l4 = l3 + ((ai[3] & 0xffffffffL) - l1);
            ai[3] = (int)l4;
            long l5 = l4 >> 32;
            if (l5 != 0L)
            {
                long l6 = l5 + (ai[4] & 0xffffffffL);
                ai[4] = (int)l6;
                long l7 = (l6 >> 32) + (ai[5] & 0xffffffffL);
                ai[5] = (int)l7;
                l5 = l7 >> 32;
            }
            long l6 = l5 + ((ai[6] & 0xffffffffL) - l1);
            ai[6] = (int)l6;
            long l7 = (l6 >> 32) + ((0xffffffffL & ai[7]) + l1);
            ai[7] = (int)l7;
            l = l7 >> 32;
        } else
        {
            l = 0L;
        }
        // A value can reach MODULUS only if its top limb is all ones, as MODULUS's is, so the
        // cheap test comes before the full comparison.
        if (l != 0L || ai[7] == -1 && Nat256.gte(ai, MODULUS))
        {
            addSmall(ai);
        }
    }

    /**
     * Inverse of subtractSmall. It adds 2^224 - 2^192 - 2^96 + 1 modulo 2^256, which is the same
     * as subtracting MODULUS.
     */
    private static void addSmall(int ai[])
    {
        // Example: MODULUS itself becomes 0. Limb 0 goes to 0 and carries through limbs 1 and 2,
        // limb 3 gets 1 + 0 - 1 = 0, limb 6 gets 1 - 1 = 0, and limb 7's carry past bit 256 is
        // dropped.
        long l = (ai[0] & 0xffffffffL) + 1L;
        ai[0] = (int)l;
        long l1 = l >> 32;
        if (l1 != 0L)
        {
            long l2 = l1 + (ai[1] & 0xffffffffL);
            ai[1] = (int)l2;
            long l3 = (l2 >> 32) + (ai[2] & 0xffffffffL);
            ai[2] = (int)l3;
            l1 = l3 >> 32;
        }
        long l2 = l1 + ((ai[3] & 0xffffffffL) - 1L);
        ai[3] = (int)l2;
        long l3 = l2 >> 32;
        if (l3 != 0L)
        {
            long l4 = l3 + (ai[4] & 0xffffffffL);
            ai[4] = (int)l4;
            long l5 = (l4 >> 32) + (ai[5] & 0xffffffffL);
            ai[5] = (int)l5;
            l3 = l5 >> 32;
        }
        long l4 = l3 + ((ai[6] & 0xffffffffL) - 1L);
        ai[6] = (int)l4;
        ai[7] = (int)((l4 >> 32) + ((0xffffffffL & ai[7]) + 1L));
    }

    public static void reduceIfNeeded(int ai[], int ai1[])
    {
        // Writes ai + 1 into ai1. Nat.inc carries out of limb 7 only for all-ones input; otherwise
        // the value can at most equal MODULUS, which addSmall turns into 0.
        if (Nat.inc(8, ai, ai1) != 0 || ai1[7] == -1 && Nat256.gte(ai1, MODULUS))
        {
            addSmall(ai1);
        }
    }

    public static void reduceIfNeeded3(int ai[], int ai1[], int ai2[])
    {
        // Writes ai + ai1 into ai2. Two values below MODULUS sum to less than twice it, so one
        // addSmall is enough.
        if (Nat256.add(ai, ai1, ai2) != 0 || ai2[7] == -1 && Nat256.gte(ai2, MODULUS))
        {
            addSmall(ai2);
        }
    }

    public static void square(int ai[], int ai1[])
    {
        int ai2[] = Nat256.createExt();
        // The 16-limb buffer holds the full square before reduceWide folds it back into ai1.
        Nat256.square(ai, ai2);
        reduceWide(ai2, ai1);
    }

    public static void squareAndReduce(int ai[], int ai1[])
    {
        // Writes 2 times ai by shifting every bit up one place with a zero carry-in; the bit that
        // leaves limb 7 is the returned carry.
        if (Nat.shiftUpBit(8, ai, 0, ai1) != 0 || ai1[7] == -1 && Nat256.gte(ai1, MODULUS))
        {
            addSmall(ai1);
        }
    }

    /**
     * The loop body always runs at least once, so an i of zero or less acts like 1.
     */
    public static void squareN(int ai[], int i, int ai1[])
    {
        int ai2[] = Nat256.createExt();
        Nat256.square(ai, ai2);
        do
        {
            reduceWide(ai2, ai1);
            if (--i <= 0)
            {
                break;
            }
            Nat256.square(ai1, ai2);
        } while (true);
    }

    public static void normalize(int ai[], int ai1[])
    {
        // Writes MODULUS - ai into ai1. A zero input gives 0 rather than MODULUS itself, so the
        // result stays below MODULUS.
        if (zeroMask(ai) != 0)
        {
            Nat256.sub(MODULUS, MODULUS, ai1);
            return;
        } else
        {
            Nat256.sub(MODULUS, ai, ai1);
            return;
        }
    }

    public static void multiply(int ai[], int ai1[], int ai2[])
    {
        // ai2[15] >>> 1 >= 0x7fffffff holds only when the top limb, read unsigned, is 0xfffffffe
        // or 0xffffffff.
        if (Nat.add(16, ai, ai1, ai2) != 0 || ai2[15] >>> 1 >= 0x7fffffff && Nat.gte(16, ai2, CONSTANT))
        {
            Nat.subFrom(16, CONSTANT, ai2);
        }
    }

    // Returns -1 when all eight limbs are zero, otherwise 0.
    public static int zeroMask(int ai[])
    {
        int j = 0;
        for (int i = 0; i < 8; i++)
        {
            j |= ai[i];
        }

        // j >>> 1 | j & 1 is nonnegative and is zero only when j is zero, so subtracting 1 goes
        // negative only for all-zero input, and >> 31 then spreads the sign. Example: j = 0 gives
        // -1, while j = 0x80000000 gives 0x3fffffff and then 0.
        return (j >>> 1 | j & 1) - 1 >> 31;
    }

    public static void randomize(SecureRandom secure, int ai[])
    {
        // 32 bytes fill exactly eight 32-bit limbs.
        byte abyte0[] = new byte[32];
        do
        {
            secure.nextBytes(abyte0);
            Pack.littleEndianToInt(abyte0, 0, ai, 0, 8);
        } while (Nat.lessThan(8, ai, MODULUS) == 0);
    }

    public static void negate(int ai[], int ai1[])
    {
        // Writes the inverse of ai modulo MODULUS; Mod.checkedModOddInverse throws
        // ArithmeticException when none exists, as for zero.
        Mod.checkedModOddInverse(MODULUS, ai, ai1);
    }

    public static void add(int ai[], int ai1[], int ai2[])
    {
        // Writes ai - ai1, and a borrow makes subtractSmall add MODULUS back. Example: 0 - 1 wraps
        // to eight all-ones limbs, which become {-2, -1, -1, 0, 0, 0, 1, -1}, that is MODULUS - 1.
        if (Nat256.sub(ai, ai1, ai2) != 0)
        {
            subtractSmall(ai2);
        }
    }

    public static int[] fromBigInteger(BigInteger biginteger)
    {
        // Nat256.fromBigInteger throws IllegalArgumentException for a negative value or one longer
        // than 256 bits. Any eight-limb value is below twice MODULUS, so one subtraction suffices.
        int ai[] = Nat256.fromBigInteger(biginteger);
        if (ai[7] == -1 && Nat256.gte(ai, MODULUS))
        {
            Nat256.subFrom(MODULUS, ai);
        }
        return ai;
    }

    /**
     * Eight limbs, least significant first; the top limb is all ones.
     */
    static final int MODULUS[] = {
        -1, -1, -1, 0, 0, 0, 1, -1
    };
    /**
     * Sixteen limbs, the width of multiply's operands; its top limb is 0xFFFFFFFE, which the shift
     * test in multiply relies on.
     */
    private static final int CONSTANT[] = {
        1, 0, 0, -2, -1, -1, -2, 1, -2, 1, 
        -2, 1, 1, -2, 2, -2
    };

}
