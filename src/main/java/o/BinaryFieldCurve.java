/*
 * Defines an elliptic-curve configuration over a 239-bit field whose elements are LongFieldElement
 * values held as four 64-bit limbs, with cofactor 4 and a fixed group order. The constructor fills
 * the base class's zero, one, order, cofactor and coordinate-system fields, and the overrides
 * create points, multipliers and elements that all use the long-limb form. createLookupTable packs
 * the coordinates of a run of points into one flat long array. It returns a view that rebuilds
 * points from that array, either by direct index or by a scan whose timing does not depend on the
 * index.
 */
package o;

import java.math.BigInteger;

public class BinaryFieldCurve extends CurveBase.Config {

    /**
     * One-element z-coordinate array that every point rebuilt from a lookup table receives.
     */
    private static final FieldElement[] ONE_ARRAY = {new LongFieldElement(FieldConstants.ONE)};

    /**
     * Built with null coordinates during field initialisation, before the constructor body runs,
     * and returned by getInfinity.
     */
    protected CurvePointImpl infinity = new CurvePointImpl(this, null, null);

    public BinaryFieldCurve() {
        super(239, 158, 0, 0);
        zero = fromBigInteger(BigInteger.valueOf(0));
        one = fromBigInteger(BigInteger.valueOf(1));
        order = new BigInteger(1, HexUtils.fromHex("2000000000000000000000000000005A79FEC67CB6E91F1C1DA800E478A5"));
        cofactor = BigInteger.valueOf(4);
        coordSystem = 6;
    }

    @Override
    public int getFieldSize() {
        return 239;
    }

    @Override
    public boolean isReducible() {
        return true;
    }

    @Override
    protected CurvePoint createRawPoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new CurvePointImpl(this, x, y, zs);
    }

    @Override
    protected PointMultiplier createMultiplier() {
        return new LongPointMultiplier();
    }

    @Override
    public PointLookup createLookupTable(CurvePoint[] points, int off, final int len) {
        // Each point takes 8 longs, its 4 x limbs followed by its 4 y limbs, so 3 points need 24
        // longs.
        final long[] table = new long[len * 4 * 2];
        int pos = 0;

        for (int i = 0; i < len; ++i) {
            CurvePoint p = points[off + i];
            // The casts require LongFieldElement coordinates, and only the first 4 limbs of each
            // coordinate are copied.
            LongArrayUtil.copy(((LongFieldElement) p.getX()).limbs, 0, table, pos);
            pos += 4;
            LongArrayUtil.copy(((LongFieldElement) p.getY()).limbs, 0, table, pos);
            pos += 4;
        }

        return new BasePointLookup() {

            private CurvePoint createPoint(long[] x, long[] y) {
                return createRawPoint(new LongFieldElement(x), new LongFieldElement(y), ONE_ARRAY);
            }

            @Override
            public CurvePoint lookup(int index) {
                long[] x = LongArrayUtil.create();
                long[] y = LongArrayUtil.create();
                // Jumps straight to the entry, so index 3 starts at table position 24.
                int pos = (index * 4 * 2);

                for (int i = 0; i < 4; ++i) {
                    x[i] = table[pos + i];
                    y[i] = table[pos + 4 + i];
                }
                return createPoint(x, y);
            }

            // Constant-time lookup: every entry is read and masked in, only the matching one survives.
            @Override
            public CurvePoint lookupCT(int index) {
                long[] x = LongArrayUtil.create();
                long[] y = LongArrayUtil.create();
                int pos = 0;

                for (int i = 0; i < len; ++i) {
                    // i ^ index is 0 only for the wanted entry; subtracting 1 gives -1 there, and
                    // the arithmetic shift spreads its sign bit, so for index 2 entry 2 gives mask
                    // -1 and entry 3 gives 1 - 1 = 0.
                    int mask = (i ^ index);
                    mask = ((mask - 1) >> 31);

                    for (int j = 0; j < 4; ++j) {
                        // The int mask widens to long by sign extension, so -1 keeps all 64 bits.
                        // The XOR yields the chosen entry only if the new arrays start at zero.
                        x[j] ^= (table[pos + j] & mask);
                        y[j] ^= (table[pos + 4 + j] & mask);
                    }
                    // The position advances for every entry, matched or not, so every entry is
                    // read.
                    pos += 8;
                }
                return createPoint(x, y);
            }

            @Override
            public int size() {
                return len;
            }

        };
    }

    @Override
    public CurvePoint getInfinity() {
        return infinity;
    }

    @Override
    public FieldElement fromBigInteger(BigInteger x) {
        return new LongFieldElement(x);
    }

    @Override
    protected CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new CurvePointImpl(this, x, y);
    }

    @Override
    public boolean isValidCoordSystem(int coord) {
        // Accepts only the coordinate-system value that the constructor stores.
        return coord == 6;
    }

    @Override
    protected CurveBase copy() {
        // Returns a freshly constructed instance, so every setting comes from the constructor
        // rather than from this object.
        return new BinaryFieldCurve();
    }

}
