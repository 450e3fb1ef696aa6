/*
 * Element of the prime field used by SecP192R1, held as six 32-bit words and computed with the
 * Bouncy Castle SecP192R1Field and Nat192 helpers. Each operation writes into a freshly created
 * array and wraps it in a new element, so the operands are left unchanged. Binary operations cast
 * the other operand to this class, so mixing in another element type throws ClassCastException.
 */
package o;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.custom.sec.SecP192R1Field;
import org.bouncycastle.math.raw.Nat192;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.encoders.Hex;

public class P192FieldElement extends ECFieldElement.AbstractFp {
    /**
     * Field modulus: the constructor rejects values at or above it, and getFieldSize reports its
     * bit length.
     */
    public static final BigInteger PRIME = new BigInteger(1, Hex.decodeStrict("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFFFFFFFFFF"));
    protected int[] limbs;

    /**
     * Nat192.create gives an all-zero array, so this is the element zero.
     */
    public P192FieldElement() {
        this.limbs = Nat192.create();
    }

    public P192FieldElement(BigInteger bigInteger) {
        // Accepts only 0 through PRIME-1; null, negative or too large values throw.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(PRIME) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP192R1FieldElement");
        }
        this.limbs = SecP192R1Field.fromBigInteger(bigInteger);
    }

    /**
     * Keeps the given array without copying, so the caller must not change it afterwards.
     */
    protected P192FieldElement(int[] limbs) {
        this.limbs = limbs;
    }

    @Override
    public ECFieldElement add(ECFieldElement other) {
        int[] result = Nat192.create();
        SecP192R1Field.add(this.limbs, ((P192FieldElement) other).limbs, result);
        return new P192FieldElement(result);
    }

    @Override
    public boolean isZero() {
        return Nat192.isZero(this.limbs);
    }

    @Override
    public ECFieldElement square() {
        int[] result = Nat192.create();
        SecP192R1Field.square(this.limbs, result);
        return new P192FieldElement(result);
    }

    @Override
    public boolean testBitZero() {
        // True when the value is odd.
        return Nat192.getBit(this.limbs, 0) == 1;
    }

    @Override
    public BigInteger toBigInteger() {
        return Nat192.toBigInteger(this.limbs);
    }

    @Override
    public ECFieldElement invert() {
        int[] result = Nat192.create();
        SecP192R1Field.inv(this.limbs, result);
        return new P192FieldElement(result);
    }

    @Override
    public ECFieldElement addOne() {
        int[] result = Nat192.create();
        SecP192R1Field.addOne(this.limbs, result);
        return new P192FieldElement(result);
    }

    @Override
    public ECFieldElement divide(ECFieldElement other) {
        int[] result = Nat192.create();
        // Computes other's inverse into result, then multiplies it by this in place.
        SecP192R1Field.inv(((P192FieldElement) other).limbs, result);
        SecP192R1Field.multiply(result, this.limbs, result);
        return new P192FieldElement(result);
    }

    @Override
    public boolean isOne() {
        return Nat192.isOne(this.limbs);
    }

    @Override
    public ECFieldElement negate() {
        int[] result = Nat192.create();
        SecP192R1Field.negate(this.limbs, result);
        return new P192FieldElement(result);
    }

    // Square root through a fixed chain of squarings; null when the value has no root.
    @Override
    public ECFieldElement sqrt() {
        int[] x = this.limbs;
        // Zero and one are their own square roots.
        if (Nat192.isZero(x) || Nat192.isOne(x)) {
            return this;
        }
        int[] t1 = Nat192.create();
        int[] t2 = Nat192.create();
        SecP192R1Field.square(x, t1);
        // Each squareN by k followed by a multiply doubles the run of ones in the exponent: x^3,
        // then x^(2^4-1), x^(2^8-1) and so on up to x^(2^128-1) after the 64-step.
        SecP192R1Field.multiply(t1, x, t1);
        SecP192R1Field.squareN(t1, 2, t2);
        SecP192R1Field.multiply(t2, t1, t2);
        SecP192R1Field.squareN(t2, 4, t1);
        SecP192R1Field.multiply(t1, t2, t1);
        SecP192R1Field.squareN(t1, 8, t2);
        SecP192R1Field.multiply(t2, t1, t2);
        SecP192R1Field.squareN(t2, 16, t1);
        SecP192R1Field.multiply(t1, t2, t1);
        SecP192R1Field.squareN(t1, 32, t2);
        SecP192R1Field.multiply(t2, t1, t2);
        SecP192R1Field.squareN(t2, 64, t1);
        SecP192R1Field.multiply(t1, t2, t1);
        // Shifts the exponent to (2^128-1)·2^62, the candidate root.
        SecP192R1Field.squareN(t1, 62, t1);
        SecP192R1Field.square(t1, t2);
        // The candidate counts only if its square equals x; otherwise x has no root and null is
        // returned.
        if (Nat192.eq(x, t2)) {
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
        return Nat192.eq(this.limbs, ((P192FieldElement) obj).limbs);
    }

    @Override
    public int hashCode() {
        // Hashes the six words, which matches equals comparing those same words.
        return PRIME.hashCode() ^ Arrays.hashCode(this.limbs, 0, 6);
    }

    @Override
    public ECFieldElement multiply(ECFieldElement other) {
        int[] result = Nat192.create();
        SecP192R1Field.multiply(this.limbs, ((P192FieldElement) other).limbs, result);
        return new P192FieldElement(result);
    }

    @Override
    public String getFieldName() {
        return "SecP192R1Field";
    }

    @Override
    public int getFieldSize() {
        return PRIME.bitLength();
    }

    @Override
    public ECFieldElement subtract(ECFieldElement other) {
        int[] result = Nat192.create();
        SecP192R1Field.subtract(this.limbs, ((P192FieldElement) other).limbs, result);
        return new P192FieldElement(result);
    }
}
