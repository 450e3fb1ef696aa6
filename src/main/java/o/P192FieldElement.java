package o;

import java.math.BigInteger;

public class P192FieldElement extends FieldElement.PrimeFieldElement {
    /**
     * The prime modulus. Valid element values lie in [0, PRIME).
     */
    public static final BigInteger PRIME = new BigInteger(1, HexCodec.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFFFFFFFFFF"));
    protected int[] limbs;

    public P192FieldElement() {
        this.limbs = UInt192.create();
    }

    /**
     * Rejects null, negative values, and values at or above PRIME, so every element is already
     * reduced.
     */
    public P192FieldElement(BigInteger bigInteger) {
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(PRIME) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP192R1FieldElement");
        }
        this.limbs = P192FieldMath.fromBigInteger(bigInteger);
    }

    /**
     * Stores the array as given without copying. Callers here always pass a freshly created result
     * array.
     */
    protected P192FieldElement(int[] limbs) {
        this.limbs = limbs;
    }

    @Override
    public FieldElement add(FieldElement other) {
        int[] result = UInt192.create();
        P192FieldMath.add(this.limbs, ((P192FieldElement) other).limbs, result);
        return new P192FieldElement(result);
    }

    @Override
    public boolean isZero() {
        return UInt192.isZero(this.limbs);
    }

    @Override
    public FieldElement square() {
        int[] result = UInt192.create();
        P192FieldMath.square(this.limbs, result);
        return new P192FieldElement(result);
    }

    @Override
    public boolean testBitZero() {
        return UInt192.getBit(this.limbs, 0) == 1;
    }

    @Override
    public BigInteger toBigInteger() {
        return UInt192.toBigInteger(this.limbs);
    }

    @Override
    public FieldElement invert() {
        int[] result = UInt192.create();
        P192FieldMath.invert(this.limbs, result);
        return new P192FieldElement(result);
    }

    @Override
    public FieldElement addOne() {
        int[] result = UInt192.create();
        P192FieldMath.addOne(this.limbs, result);
        return new P192FieldElement(result);
    }

    @Override
    public FieldElement divide(FieldElement other) {
        int[] result = UInt192.create();
        // The inverse is written into result, which is then reused as both input and output of the
        // multiply. Passing an element of another field type throws ClassCastException.
        P192FieldMath.invert(((P192FieldElement) other).limbs, result);
        P192FieldMath.multiply(result, this.limbs, result);
        return new P192FieldElement(result);
    }

    @Override
    public boolean isOne() {
        return UInt192.isOne(this.limbs);
    }

    @Override
    public FieldElement negate() {
        int[] result = UInt192.create();
        P192FieldMath.negate(this.limbs, result);
        return new P192FieldElement(result);
    }

    // Square root through a fixed chain of squarings; null when the value has no root.
    @Override
    public FieldElement sqrt() {
        int[] x = this.limbs;
        // Zero and one are their own square roots and are returned as this instance.
        if (UInt192.isZero(x) || UInt192.isOne(x)) {
            return this;
        }
        int[] t1 = UInt192.create();
        int[] t2 = UInt192.create();
        P192FieldMath.square(x, t1);
        P192FieldMath.multiply(t1, x, t1);
        P192FieldMath.squareN(t1, 2, t2);
        P192FieldMath.multiply(t2, t1, t2);
        P192FieldMath.squareN(t2, 4, t1);
        P192FieldMath.multiply(t1, t2, t1);
        P192FieldMath.squareN(t1, 8, t2);
        P192FieldMath.multiply(t2, t1, t2);
        P192FieldMath.squareN(t2, 16, t1);
        P192FieldMath.multiply(t1, t2, t1);
        P192FieldMath.squareN(t1, 32, t2);
        P192FieldMath.multiply(t2, t1, t2);
        P192FieldMath.squareN(t2, 64, t1);
        P192FieldMath.multiply(t1, t2, t1);
        P192FieldMath.squareN(t1, 62, t1);
        // The candidate root is squared and compared with x, so a value with no root falls through
        // to null.
        P192FieldMath.square(t1, t2);
        if (UInt192.equal(x, t2)) {
            return new P192FieldElement(t1);
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof P192FieldElement)) {
            return false;
        }
        return UInt192.equal(this.limbs, ((P192FieldElement) obj).limbs);
    }

    @Override
    public int hashCode() {
        // Hashes six 32-bit limbs, which covers all 192 bits.
        return PRIME.hashCode() ^ IntArrays.hash(this.limbs, 0, 6);
    }

    @Override
    public FieldElement multiply(FieldElement other) {
        int[] result = UInt192.create();
        P192FieldMath.multiply(this.limbs, ((P192FieldElement) other).limbs, result);
        return new P192FieldElement(result);
    }

    @Override
    public int getFieldSize() {
        return PRIME.bitLength();
    }

    @Override
    public FieldElement subtract(FieldElement other) {
        int[] result = UInt192.create();
        P192FieldMath.subtract(this.limbs, ((P192FieldElement) other).limbs, result);
        return new P192FieldElement(result);
    }
}
