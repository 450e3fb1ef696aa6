/*
 * Represents an element of the binary field of size 131 bits, stored in three 64-bit words, with
 * the arithmetic delegated to SecT131Field. Each operation writes into a fresh word array and
 * wraps it in a new element, so results share no array with their operands. Because the field has
 * characteristic two, subtraction equals addition, negation returns the element itself, and
 * multiplyMinusProduct equals multiplyPlusProduct. Compound operations add unreduced products into
 * a five-word buffer and reduce once at the end.
 */
package o;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.custom.sec.SecT131Field;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat192;
import org.bouncycastle.util.Arrays;

public class SecT131FieldElement extends ECFieldElement.AbstractF2m
{
    /**
     * Three 64-bit words with bit 0 in the low bit of x[0].
     */
    protected long[] x;

    public SecT131FieldElement()
    {
        // Creates the zero element.
        this.x = Nat192.create64();
    }

    public SecT131FieldElement(BigInteger x)
    {
        // Accepts only values from 0 to 2^131 - 1. Null, negative or wider values throw.
        if (x == null || x.signum() < 0 || x.bitLength() > 131)
        {
            throw new IllegalArgumentException("x value invalid for SecT131FieldElement");
        }

        this.x = SecT131Field.fromBigInteger(x);
    }

    protected SecT131FieldElement(long[] x)
    {
        // Keeps the given array without copying, so the caller must not change it afterwards.
        this.x = x;
    }

    @Override
    public boolean isZero()
    {
        return Nat192.isZero64(x);
    }

    @Override
    public boolean isOne()
    {
        return Nat192.isOne64(x);
    }

    @Override
    public boolean testBitZero()
    {
        return (x[0] & 1L) != 0L;
    }

    @Override
    public BigInteger toBigInteger()
    {
        return Nat192.toBigInteger64(x);
    }

    @Override
    public String getFieldName()
    {
        return "SecT131Field";
    }

    @Override
    public int getFieldSize()
    {
        return 131;
    }

    @Override
    public ECFieldElement add(ECFieldElement b)
    {
        long[] z = Nat192.create64();
        // The operand must also be a SecT131FieldElement, otherwise the cast throws
        // ClassCastException. Addition in a binary field is a bitwise XOR of the words.
        SecT131Field.add(x, ((SecT131FieldElement)b).x, z);
        return new SecT131FieldElement(z);
    }

    @Override
    public ECFieldElement addOne()
    {
        long[] z = Nat192.create64();
        SecT131Field.addOne(x, z);
        return new SecT131FieldElement(z);
    }

    @Override
    public ECFieldElement subtract(ECFieldElement b)
    {
        // Addition and subtraction are the same in F2m
        return add(b);
    }

    @Override
    public ECFieldElement multiply(ECFieldElement b)
    {
        long[] z = Nat192.create64();
        SecT131Field.multiply(x, ((SecT131FieldElement)b).x, z);
        return new SecT131FieldElement(z);
    }

    @Override
    public ECFieldElement divide(ECFieldElement b)
    {
        // Dividing costs one inversion of b plus one multiplication.
        return multiply(b.invert());
    }

    @Override
    public ECFieldElement negate()
    {
        // In characteristic two every element is its own negative, so the same object is returned.
        return this;
    }

    @Override
    public ECFieldElement square()
    {
        long[] z = Nat192.create64();
        SecT131Field.square(x, z);
        return new SecT131FieldElement(z);
    }

    @Override
    public ECFieldElement invert()
    {
        long[] z = Nat192.create64();
        SecT131Field.invert(x, z);
        return new SecT131FieldElement(z);
    }

    @Override
    public ECFieldElement squarePow(int pow)
    {
        // A pow of zero or less returns this element unchanged. Otherwise the element is squared
        // pow times in one call, so pow 3 gives x^8.
        if (pow < 1)
        {
            return this;
        }

        long[] z = Nat192.create64();
        SecT131Field.squareN(x, pow, z);
        return new SecT131FieldElement(z);
    }

    @Override
    public ECFieldElement squarePlusProduct(ECFieldElement x, ECFieldElement y)
    {
        // Computes this squared plus x times y. Both unreduced results are summed in the buffer
        // before a single reduction.
        long[] ax = this.x,
            xx = ((SecT131FieldElement)x).x, yx = ((SecT131FieldElement)y).x;
        // A product of two 131-bit polynomials has up to 261 bits, which fits in five 64-bit
        // words.
        long[] tt = Nat.create64(5);
        SecT131Field.squareAddToExt(ax, tt);
        SecT131Field.multiplyAddToExt(xx, yx, tt);
        long[] z = Nat192.create64();
        SecT131Field.reduce(tt, z);
        return new SecT131FieldElement(z);
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }

        if (!(other instanceof SecT131FieldElement))
        {
            return false;
        }

        SecT131FieldElement o = (SecT131FieldElement)other;
        // Compares all three words.
        return Nat192.eq64(x, o.x);
    }

    @Override
    public int hashCode()
    {
        return 131832 ^ Arrays.hashCode(x, 0, 3);
    }

    @Override
    public boolean hasFastTrace()
    {
        // trace() has a direct implementation below.
        return true;
    }

    @Override
    public ECFieldElement sqrt()
    {
        long[] z = Nat192.create64();
        // In a binary finite field every element has exactly one square root.
        SecT131Field.sqrt(x, z);
        return new SecT131FieldElement(z);
    }

    @Override
    public ECFieldElement halfTrace()
    {
        long[] z = Nat192.create64();
        SecT131Field.halfTrace(x, z);
        return new SecT131FieldElement(z);
    }

    @Override
    public int trace()
    {
        // The trace lies in the prime field, so the result is 0 or 1.
        return SecT131Field.trace(x);
    }

    @Override
    public ECFieldElement multiplyMinusProduct(ECFieldElement b, ECFieldElement x, ECFieldElement y)
    {
        // In characteristic two minus equals plus, so this*b - x*y equals this*b + x*y.
        return multiplyPlusProduct(b, x, y);
    }

    @Override
    public ECFieldElement multiplyPlusProduct(ECFieldElement b, ECFieldElement x, ECFieldElement y)
    {
        // Computes this*b + x*y, with both products added into one five-word buffer and reduced
        // once.
        long[] ax = this.x,
            bx = ((SecT131FieldElement)b).x, xx = ((SecT131FieldElement)x).x,
            yx = ((SecT131FieldElement)y).x;
        long[] tt = Nat.create64(5);
        SecT131Field.multiplyAddToExt(ax, bx, tt);
        SecT131Field.multiplyAddToExt(xx, yx, tt);
        long[] r = Nat192.create64();
        SecT131Field.reduce(tt, r);
        return new SecT131FieldElement(r);
    }
}
