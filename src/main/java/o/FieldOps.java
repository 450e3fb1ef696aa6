/*
 * Keeps field elements as ten int limbs of widths 26, 26, 25, 26, 25 for bits 0-127, and the same
 * again from bit 128, either in int[10] arrays or at offsets in allocate blocks. add, subtract and
 * addAndSubtract work limb by limb without carries, while multiply, square and normalize carry and
 * fold overflow past the top back into limb 0. reduceModP gives the canonical form that packing
 * and invert need, since packing ORs limbs together unmasked.
 */
package o;

import org.bouncycastle.math.raw.Mod;

/**
 * Arithmetic modulo 2^255 - 19 on field elements held as ten limbs of
 * alternating 26 and 25 bits.
 */
public abstract class FieldOps
{
    // 2^255 - 19 as eight little-endian 32-bit words.
    private static final int[] CONSTANTS = {-19, -1, -1, -1, -1, -1, -1, Integer.MAX_VALUE};

    /**
     * Returns -1 when every limb is zero, else 0; it tests limbs as stored, so a value held as p
     * rather than 0 reports nonzero.
     */
    public static int isZero(final int[] z)
    {
        int result = 0;
        for (int i = 0; i < 10; ++i)
        {
            result |= z[i];
        }
        // The unsigned shift clears the sign bit and ORing back bit 0 keeps nonzero values
        // nonzero, so result - 1 is negative only when all limbs were zero.
        result = (result >>> 1) | (result & 1);
        return (result - 1) >> 31;
    }

    /**
     * Splits four 32-bit words into five limbs starting at bits 0, 26, 52, 77 and 103 of the
     * 128-bit chunk.
     */
    private static void unpackChunk(final int[] x, final int xOff, final int[] z, final int zOff)
    {
        final int x0 = x[xOff];
        final int x2 = x[xOff + 1];
        final int x3 = x[xOff + 2];
        final int x5 = x[xOff + 3];
        z[zOff] = x0 & 0x3FFFFFF;
        z[zOff + 1] = ((x2 << 6) | (x0 >>> 26)) & 0x3FFFFFF;
        z[zOff + 2] = ((x3 << 12) | (x2 >>> 20)) & 0x1FFFFFF;
        z[zOff + 3] = ((x5 << 19) | (x3 >>> 13)) & 0x3FFFFFF;
        z[zOff + 4] = x5 >>> 7;
    }

    /**
     * Leaves x unchanged: it inverts a reduced copy, because packing needs limbs within their
     * widths, then unpacks the eight-word result into z.
     */
    public static void invert(final int[] x, final int[] z)
    {
        final int[] x2 = newElement();
        final int[] x2s = new int[8];
        copyRange(x, 0, x2, 0);
        FieldOps.reduceModP(x2);
        packFieldElement(x2, x2s, 0);
        Mod.modOddInverse(CONSTANTS, x2s, x2s);
        unpackElement(x2s, 0, z);
    }

    /**
     * Writes 32 little-endian bytes, limbs 0-4 into bytes 0-15 and limbs 5-9 into bytes 16-31;
     * limbs must be within their widths or their bits overlap.
     */
    public static void packBytes(final int[] x, final byte[] z, final int zOff)
    {
        packBytesChunk(x, 0, z, zOff);
        packBytesChunk(x, 5, z, zOff + 16);
    }

    /**
     * All twenty input limbs are read into locals before z is written, so z may be the same array
     * as x or y.
     */
    public static void multiply(final int[] x, final int[] y, final int[] z)
    {
        final int x0 = x[0];
        final int y0 = y[0];
        final int x2 = x[1];
        final int y2 = y[1];
        final int x3 = x[2];
        final int y3 = y[2];
        final int x5 = x[3];
        final int y5 = y[3];
        final int x7 = x[4];
        final int y7 = y[4];
        final int x8 = x[5];
        final int y8 = y[5];
        final int x10 = x[6];
        final int y10 = y[6];
        final int x12 = x[7];
        final int y12 = y[7];
        final int x13 = x[8];
        final int y13 = y[8];
        final int x15 = x[9];
        final int y15 = y[9];

        final long f0 = (long) x0;
        final long f1 = (long) x2;
        final long f2 = (long) x3;
        final long f3 = (long) x5;
        final long f4 = (long) x7;
        final long f5 = (long) x8;
        final long f6 = (long) x10;
        final long f7 = (long) x12;
        final long f8 = (long) x13;
        final long f9 = (long) x15;

        final long g0 = (long) y0;
        final long g1 = (long) y2;
        final long g2 = (long) y3;
        final long g3 = (long) y5;
        final long g4 = (long) y7;
        final long g5 = (long) y8;
        final long g6 = (long) y10;
        final long g7 = (long) y12;
        final long g8 = (long) y13;
        final long g9 = (long) y15;

        // Products of the low halves (limbs 0-4) and of the high halves (limbs 5-9).
        final long a4 = (f2 * g2 << 1) + (f0 * g4 + f1 * g3 + f3 * g1 + g0 * f4);
        final long b4 = (f7 * g7 << 1) + (f5 * g9 + f6 * g8 + f8 * g6 + g5 * f9);
        // Because 2^255 ≡ 19 mod p, 2^256 ≡ 38, so terms whose weight reaches 2^256 fold back to
        // the bottom times 38, or 76 when doubled.
        final long a0 = f0 * g0 - (f6 * g9 + f7 * g8 + f8 * g7 + f9 * g6) * 76L;
        final long a1 = f0 * g1 + f1 * g0 - ((f7 * g9 + f9 * g7 << 1) + f8 * g8) * 38L;
        final long a2 = f0 * g2 + f1 * g1 + f2 * g0 - (f8 * g9 + g8 * f9) * 38L;
        final long a3 = (f1 * g2 + f2 * g1 << 1) + (f0 * g3 + g0 * f3) - f9 * g9 * 76L;
        final long b1 = (f2 * g4 + f4 * g2 << 1) + f3 * g3 - (f5 * g6 + f6 * g5);
        final long b3 = (f4 * g4 << 1) - ((g7 * f6 + f7 * g6 << 1) + (f5 * g8 + f8 * g5));
        final long b2 = f3 * g4 + f4 * g3 - (f5 * g7 + f6 * g6 + f7 * g5);
        final long b0 = (f1 * g4 + f2 * g3 + f3 * g2 + f4 * g1 << 1) - f5 * g5;

        // Sums of low and high halves for the Karatsuba middle term.
        final long s0 = x0 + x8;
        final long t1 = y2 + y10;
        final long s1 = x2 + x10;
        final long t2 = y3 + y12;
        final long s2 = x3 + x12;
        final long t3 = y5 + y13;
        final long t0 = y0 + y8;
        final long s3 = x5 + x13;
        final long t4 = y7 + y15;
        final long s4 = x7 + x15;

        // c3 and c4 are formed first: their low bits end up as limbs 8 and 9, c3's carry feeds c4,
        // and c4's carry past bit 256 goes into z0 times 38.
        final long c3 = b3 + ((s1 * t2 + s2 * t1 << 1) + (s0 * t3 + s3 * t0) - a3);
        final long c4 = (c3 >> 26) + ((s2 * t2 << 1) + (s0 * t4 + s1 * t3 + s3 * t1 + t0 * s4) - a4 - b4);
        final long z0 = a0 + ((c4 >> 25) + (s1 * t4 + s2 * t3 + s3 * t2 + s4 * t1 << 1) - b0) * 38L;
        final int c4Low = (int) c4;
        // From here each step masks one limb to its width and passes the remainder, shifted by
        // that width, on to the next limb.
        z[0] = (int) z0 & 0x3FFFFFF;
        final long z1 = (z0 >> 26) + (a1 + ((s2 * t4 + s4 * t2 << 1) + s3 * t3 - b1) * 38L);
        final int c3Low = (int) c3;
        z[1] = (int) z1 & 0x3FFFFFF;
        final long z2 = (z1 >> 26) + (a2 + (s3 * t4 + t3 * s4 - b2) * 38L);
        z[2] = (int) z2 & 0x1FFFFFF;
        final long z3 = (z2 >> 25) + (a3 + ((s4 * t4 << 1) - b3) * 38L);
        z[3] = (int) z3 & 0x3FFFFFF;
        final long z4 = (z3 >> 26) + (a4 + b4 * 38L);
        z[4] = (int) z4 & 0x1FFFFFF;
        final long z5 = (z4 >> 25) + (b0 + (s0 * t0 - a0));
        z[5] = (int) z5 & 0x3FFFFFF;
        final long z6 = (z5 >> 26) + (b1 + (s0 * t1 + s1 * t0 - a1));
        z[6] = (int) z6 & 0x3FFFFFF;
        final long z7 = (z6 >> 26) + (b2 + (s0 * t2 + s1 * t1 + s2 * t0 - a2));
        z[7] = (int) z7 & 0x1FFFFFF;
        final long z8 = (z7 >> 25) + (c3Low & 0x3FFFFFF);
        z[8] = (int) z8 & 0x3FFFFFF;
        // Limb 9 takes limb 8's carry unmasked, so it can run slightly past 25 bits; the product
        // is not fully reduced.
        z[9] = (c4Low & 0x1FFFFFF) + (int) (z8 >> 26);
    }

    /**
     * Writes x + y to z0 and x - y to z1 with no carries, so limbs may exceed their widths or go
     * negative; each input limb is read before either output is written.
     */
    public static void addAndSubtract(final int[] x, final int[] y, final int[] z0, final int[] z1)
    {
        for (int i = 0; i < 10; ++i)
        {
            final int x0 = x[i];
            final int y0 = y[i];
            z0[i] = x0 + y0;
            z1[i] = x0 - y0;
        }
    }

    private static void writeIntLE(final int n, final byte[] bs, final int off)
    {
        bs[off] = (byte)n;
        bs[off + 1] = (byte)(n >>> 8);
        bs[off + 2] = (byte)(n >>> 16);
        bs[off + 3] = (byte)(n >>> 24);
    }

    public static void setOne(final int[] z)
    {
        z[0] = 1;
        for (int i = 1; i < 10; ++i)
        {
            z[i] = 0;
        }
    }

    /**
     * Byte-level form of packChunk with the same bit layout, written as four little-endian words.
     */
    private static void packBytesChunk(final int[] x, final int xOff, final byte[] z, final int zOff)
    {
        final int x0 = x[xOff];
        final int x2 = x[xOff + 1];
        final int x3 = x[xOff + 2];
        final int x5 = x[xOff + 3];
        final int x7 = x[xOff + 4];
        writeIntLE((x2 << 26) | x0, z, zOff);
        writeIntLE((x3 << 20) | (x2 >>> 6), z, zOff + 4);
        writeIntLE((x5 << 13) | (x3 >>> 12), z, zOff + 8);
        writeIntLE((x7 << 7) | (x5 >>> 19), z, zOff + 12);
    }

    /**
     * Copies one ten-limb element; offsets count ints, so elements in an allocate block sit at
     * multiples of 10.
     */
    public static void copyRange(final int[] x, final int xOff, final int[] z, final int zOff)
    {
        for (int i = 0; i < 10; ++i)
        {
            z[zOff + i] = x[xOff + i];
        }
    }

    /**
     * Same folding and carry chain as multiply with y = x, but each cross term uses a pre-doubled
     * *_2 value instead of summing both orders; all limbs are read before z is written, so z may
     * be x.
     */
    public static void square(final int[] x, final int[] z)
    {
        final int x0 = x[0];
        final int x2 = x[1];
        final int x3 = x[2];
        final int x5 = x[3];
        final int x7 = x[4];
        final int x8 = x[5];
        final int x10 = x[6];
        final int x12 = x[7];
        final int x13 = x[8];
        final int x15 = x[9];
        final long x3_2 = x3 * 2;
        final long x2_2 = x2 * 2;
        final long x5_2 = x5 * 2;
        final long x7_2 = x7 * 2;
        final long a4 = x3 * x3_2 + x0 * x7_2 + x2 * x5_2;
        final long x12_2 = x12 * 2;
        final long x13_2 = x13 * 2;
        final long x10_2 = x10 * 2;
        final long x15_2 = x15 * 2;
        final long b4 = x12 * x12_2 + x8 * x15_2 + x10 * x13_2;
        final long a0 = x0 * (long)x0 - (x10_2 * x15_2 + x13_2 * x12_2) * 38L;
        final long a1 = x0 * x2_2 - (x12_2 * x15_2 + x13 * (long)x13) * 38L;
        final long a2 = x0 * x3_2 + x2 * (long)x2 - x13 * x15_2 * 38L;
        final long a3 = x2_2 * x3_2 + x0 * x5_2 - x15 * x15_2 * 38L;
        final long b3 = x7 * x7_2 - (x12_2 * x10_2 + x8 * x13_2);
        // Sums of low (limbs 0-4) and high (limbs 5-9) halves for the Karatsuba middle term.
        final int s1 = x2 + x10;
        final int s2 = x3 + x12;
        final int s3 = x5 + x13;
        final int s4 = x7 + x15;
        final long s0 = x0 + x8;
        final long s1_2 = s1 * 2;
        final long b2 = x5 * x7_2 - (x8 * x12_2 + x10 * (long)x10);
        final long s2_2 = s2 * 2;
        final long b1 = x3_2 * x7_2 + x5 * (long)x5 - x8 * x10_2;
        final long b0 = x2_2 * x7_2 + x5_2 * x3_2 - x8 * (long)x8;
        final long s3_2 = s3 * 2;
        final long s4_2 = s4 * 2;
        final long c3 = b3 + (s1_2 * s2_2 + s0 * s3_2 - a3);
        final int c3Low = (int)c3;
        final long c4 = (c3 >> 26) + (s2 * s2_2 + s0 * s4_2 + s1 * s3_2 - a4 - b4);
        final int c4Low = (int)c4;
        final long z0 = a0 + ((c4 >> 25) + (s1_2 * s4_2 + s3_2 * s2_2) - b0) * 38L;
        z[0] = (int)z0 & 0x3FFFFFF;
        final long z1 = (z0 >> 26) + (a1 + (s2_2 * s4_2 + s3 * (long)s3 - b1) * 38L);
        z[1] = (int)z1 & 0x3FFFFFF;
        final long z2 = (z1 >> 26) + (a2 + (s3 * s4_2 - b2) * 38L);
        z[2] = (int)z2 & 0x1FFFFFF;
        final long z3 = (z2 >> 25) + (a3 + (s4 * s4_2 - b3) * 38L);
        z[3] = (int)z3 & 0x3FFFFFF;
        final long z4 = (z3 >> 26) + (a4 + b4 * 38L);
        z[4] = (int)z4 & 0x1FFFFFF;
        final long z5 = (z4 >> 25) + (b0 + (s0 * s0 - a0));
        z[5] = (int)z5 & 0x3FFFFFF;
        final long z6 = (z5 >> 26) + (b1 + (s1_2 * s0 - a1));
        z[6] = (int)z6 & 0x3FFFFFF;
        final long z7 = (z6 >> 26) + (b2 + (s0 * s2_2 + s1 * (long)s1 - a2));
        z[7] = (int)z7 & 0x1FFFFFF;
        final long z8 = (z7 >> 25) + (c3Low & 0x3FFFFFF);
        z[8] = 0x3FFFFFF & (int)z8;
        z[9] = (c4Low & 0x1FFFFFF) + (int)(z8 >> 26);
    }

    /**
     * Produces eight little-endian 32-bit words at zOff: limbs 0-4 give words 0-3, limbs 5-9 give
     * words 4-7.
     */
    public static void packFieldElement(final int[] x, final int[] z, final int zOff)
    {
        packChunk(x, 0, z, zOff);
        packChunk(x, 5, z, zOff + 4);
    }

    /**
     * No borrow is propagated, so limbs of z may become negative.
     */
    public static void subtract(final int[] x, final int[] y, final int[] z)
    {
        for (int i = 0; i < 10; ++i)
        {
            z[i] = x[i] - y[i];
        }
    }

    public static void clear(final int[] z)
    {
        for (int i = 0; i < 10; ++i)
        {
            z[i] = 0;
        }
    }

    /**
     * condition must be 0 or 1: the mask is then 0 or -1, and (z ^ -1) + 1 = -z negates each limb,
     * while 0 leaves them unchanged.
     */
    public static void conditionalNegate(final int condition, final int[] z)
    {
        final int mask = -condition;
        for (int i = 0; i < 10; ++i)
        {
            z[i] = (z[i] ^ mask) - mask;
        }
    }

    /**
     * Bit 23 of limb 9 is bit 254 of the value; the first pass folds bits 255 and up times 19,
     * plus 19 more when bit 254 is set, and the second takes that 19 back. For z = p the first
     * pass gives 2^255, the second folds that bit against the -19 (cc = 0) and the mask clears it,
     * leaving 0; p - 1 comes back unchanged.
     */
    public static void reduceModP(final int[] z)
    {
        final int x90 = ((z[9] >>> 23) & 1);
        addTopCarry(z, x90);
        addTopCarry(z, -x90);
    }

    /**
     * Reads eight words from xOff; masking limb 9 to 24 bits drops bit 255 of the input.
     */
    public static void unpackElement(final int[] x, final int xOff, final int[] z)
    {
        unpackChunk(x, xOff, z, 0);
        unpackChunk(x, xOff + 4, z, 5);
        z[9] = z[9] & 0xFFFFFF;
    }

    public static void add(final int[] x, final int[] y, final int[] z)
    {
        for (int i = 0; i < 10; ++i)
        {
            z[i] = x[i] + y[i];
        }
    }

    public static int[] allocate(final int size)
    {
        return new int[size * 10];
    }

    /**
     * Runs carry chains from limbs 1, 3, 6 and 8 side by side, folding the carry out of limb 9
     * (weight 2^256) into limb 0 times 38. Limbs 2, 4, 7 and 9 may still exceed their widths by
     * the last carry, so this is not a full reduction.
     */
    public static void normalize(final int[] z)
    {
        final int x0 = z[0];
        final int x1 = z[1];
        final int x2 = z[2];
        final int x3 = z[3];
        final int x4 = z[4];
        final int x5 = z[5];
        final int x6 = z[6];
        final int x7 = z[7];
        final int x8 = z[8];
        final int x9 = z[9];

        final int t2 = x2 + (x1 >> 26);
        final int t4 = x4 + (x3 >> 26);

        final int t7 = x7 + (x6 >> 26);
        final int t9 = x9 + (x8 >> 26);

        final int z3 = (x3 & 0x3FFFFFF) + (t2 >> 25);
        final int z5 = x5 + (t4 >> 25);

        final int z8 = (x8 & 0x3FFFFFF) + (t7 >> 25);
        final int z0 = x0 + (t9 >> 25) * 38;

        final int z1 = (x1 & 0x3FFFFFF) + (z0 >> 26);
        final int z6 = (x6 & 0x3FFFFFF) + (z5 >> 26);

        z[0] = z0 & 0x3FFFFFF;
        z[1] = z1 & 0x3FFFFFF;

        z[2] = (t2 & 0x1FFFFFF) + (z1 >> 26);
        z[3] = z3 & 0x3FFFFFF;

        z[4] = (t4 & 0x1FFFFFF) + (z3 >> 26);
        z[5] = z5 & 0x3FFFFFF;
        z[6] = z6 & 0x3FFFFFF;

        z[7] = (t7 & 0x1FFFFFF) + (z6 >> 26);
        z[8] = z8 & 0x3FFFFFF;
        z[9] = (t9 & 0x1FFFFFF) + (z8 >> 26);
    }

    /**
     * Limb 9 starts at bit 231, so x9n >> 24 is the part from bit 255 up; that plus c is folded
     * into limb 0 times 19 and carried through. Limb 9 keeps 24 bits plus the final carry, so a
     * carry into bit 255 stays for the next pass.
     */
    private static void addTopCarry(final int[] z, final int c)
    {
        final int x9n = z[9];
        final long cc = (long)(((x9n >> 24) + c) * 19);

        final long z0 = cc + z[0];

        z[0] = (int)z0 & 0x3FFFFFF;
        final long z1 = (z0 >> 26) + z[1];
        z[1] = (int)z1 & 0x3FFFFFF;
        final long z2 = (z1 >> 26) + z[2];
        z[2] = (int)z2 & 0x1FFFFFF;
        final long z3 = (z2 >> 25) + z[3];
        z[3] = (int)z3 & 0x3FFFFFF;
        final long z4 = (z3 >> 26) + z[4];
        z[4] = (int)z4 & 0x1FFFFFF;
        final long z5 = (z4 >> 25) + z[5];
        z[5] = (int)z5 & 0x3FFFFFF;
        final long z6 = (z5 >> 26) + z[6];
        z[6] = (int)z6 & 0x3FFFFFF;
        final long z7 = (z6 >> 26) + z[7];
        z[7] = (int)z7 & 0x1FFFFFF;
        final long z8 = (z7 >> 25) + z[8];
        z[8] = (int)z8 & 0x3FFFFFF;
        z[9] = (x9n & 0xFFFFFF) + (int)(z8 >> 26);
    }

    /**
     * Same steps as invert, but through Mod.modOddInverseVar.
     */
    public static void invertVariant(final int[] x, final int[] z)
    {
        final int[] x2 = newElement();
        final int[] x2s = new int[8];
        copyRange(x, 0, x2, 0);
        FieldOps.reduceModP(x2);
        packFieldElement(x2, x2s, 0);
        Mod.modOddInverseVar(CONSTANTS, x2s, x2s);
        unpackElement(x2s, 0, z);
    }

    public static int[] newElement()
    {
        return new int[10];
    }

    protected FieldOps()
    {
    }

    /**
     * Inverse of unpackChunk: ORs five limbs into four words without masking, so over-wide limbs
     * would spill into their neighbours.
     */
    private static void packChunk(final int[] x, final int xOff, final int[]
            z, final int zOff)
    {
        final int x0 = x[xOff];
        final int x1 = x[xOff + 1];
        final int x2 = x[xOff + 2];
        final int x3 = x[xOff + 3];
        final int x4 = x[xOff + 4];

        z[zOff] = x0 | (x1 << 26);
        z[zOff + 1] = (x1 >>> 6) | (x2 << 20);
        z[zOff + 2] = (x2 >>> 12) | (x3 << 13);
        z[zOff + 3] = (x3 >>> 19) | (x4 << 7);
    }

    /**
     * condition must be 0 or 1; -condition is then an all-zero or all-one mask, so XORing the
     * masked difference into both swaps x and y or leaves them, with no branch.
     */
    public static void conditionalSwap(final int condition, final int[] x, final int[]
            y)
    {
        for (int i = 0; i < 10; ++i)
        {
            final int dummy = -condition & (x[i] ^ y[i]);
            x[i] ^= dummy;
            y[i] ^= dummy;
        }
    }

    /**
     * Unlike the other conditional methods, condition is the mask itself and must be 0 or -1; with
     * -1, z ^= (x ^ z) makes each limb of z equal x's, and with 0 z is unchanged.
     */
    public static void conditionalXor(final int condition,
                                      final int[] x, final int xOff, final int[] z, final int zOff)
    {
        for (int i = 0; i < 10; ++i)
        {
            final int dummy = condition & (x[xOff + i] ^ z[zOff + i]);
            z[zOff + i] ^= dummy;
        }
    }

    /**
     * Adds 1 to limb 0 only; no carry is propagated.
     */
    public static void incrementFirst(final int[] z)
    {
        z[0]++;
    }
}
