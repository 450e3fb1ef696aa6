/*
 * Arithmetic on elements of a 113-bit binary (characteristic-2) field, each held as two 64-bit
 * limbs, with all the work handed to SecT113Field. Each operation reads the limbs of this element
 * and of its operands, which are cast to SecT113Element. It writes the result into a fresh Nat128
 * buffer, and a new instance then wraps that buffer. Because adding an element to itself gives
 * zero in characteristic 2, subtraction, negation and the minus-product form all fall back to
 * their plus forms. The fused square-plus-product and multiply-plus-product methods add up
 * unreduced results in a double-width buffer and reduce only once at the end.
 */
package o;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.custom.sec.SecT113Field;
import org.bouncycastle.math.raw.Nat128;
import org.bouncycastle.util.Arrays;

/**
 * Element whose value fits in 113 bits, held in the long array limbs. Most operations write their
 * result into a fresh array and wrap it in a new instance.
 */
public class SecT113Element extends ECFieldElement.AbstractF2m
{

    /**
     * In a characteristic-2 field each element is its own negative, so a - b equals a + b and is
     * computed by add.
     */
    @Override
    public ECFieldElement subtract(ECFieldElement b)
    {
        return add(b);
    }

    @Override
    public boolean isZero()
    {
        return Nat128.isZero64(limbs);
    }

    @Override
    public ECFieldElement addOne()
    {
        long al[] = Nat128.create64();
        // Adding one flips only the constant-term bit; for example the value 5 (bits 101) becomes
        // 4 (bits 100).
        SecT113Field.addOne(limbs, al);
        return new SecT113Element(al);
    }

    @Override
    public boolean hasFastTrace()
    {
        // True because trace() is a single SecT113Field call on the stored limbs.
        return true;
    }

    @Override
    public boolean testBitZero()
    {
        // Reads the lowest bit of the first limb, which is the value's least significant bit; for
        // example 6 gives false and 7 gives true.
        return (limbs[0] & 1L) != 0L;
    }

    @Override
    public BigInteger toBigInteger()
    {
        return Nat128.toBigInteger64(limbs);
    }

    @Override
    public ECFieldElement invert()
    {
        // Like the other unary operations here, this writes into a fresh buffer, so this element's
        // limbs stay unchanged.
        long al[] = Nat128.create64();
        SecT113Field.invert(limbs, al);
        return new SecT113Element(al);
    }

    @Override
    public ECFieldElement squarePow(int i)
    {
        // A count below 1 returns this same instance, not a copy.
        if (i < 1)
        {
            return this;
        } else
        {
            long al[] = Nat128.create64();
            // Squares repeatedly: i = 3 yields this value raised to 2^3 = 8.
            SecT113Field.squareN(limbs, i, al);
            return new SecT113Element(al);
        }
    }

    /**
     * Both SecT113Field calls accumulate into al3, a buffer from Nat128.createExt64()
     * rather than create64(). The single SecT113Field.reduce call that produces the result must
     * come after both.
     */
    @Override
    public ECFieldElement squarePlusProduct(ECFieldElement b, ECFieldElement b1)
    {
        long al[] = limbs;
        // Operands that are not SecT113Element fail with ClassCastException.
        long al1[] = ((SecT113Element)b).limbs;
        long al2[] = ((SecT113Element)b1).limbs;
        // Double width is needed because a square or product of two values below 2^113 can have up
        // to 225 bits before reduction, and four 64-bit limbs cover 256.
        long al3[] = Nat128.createExt64();
        SecT113Field.squareAddToExt(al, al3);
        SecT113Field.multiplyAddToExt(al1, al2, al3);
        long al4[] = Nat128.create64();
        // Reduction folds the unreduced sum back into two limbs below 2^113.
        SecT113Field.reduce(al3, al4);
        return new SecT113Element(al4);
    }

    /**
     * Both products go into the same buffer al4, and one SecT113Field.reduce call then produces
     * the result, so it must follow both.
     */
    @Override
    public ECFieldElement multiplyPlusProduct(ECFieldElement b, ECFieldElement b1, ECFieldElement b2)
    {
        long al[] = limbs;
        long al1[] = ((SecT113Element)b).limbs;
        long al2[] = ((SecT113Element)b1).limbs;
        long al3[] = ((SecT113Element)b2).limbs;
        long al4[] = Nat128.createExt64();
        // The result is this times b plus b1 times b2; addition is bitwise, so the two products
        // combine without carries.
        SecT113Field.multiplyAddToExt(al, al1, al4);
        SecT113Field.multiplyAddToExt(al2, al3, al4);
        long al5[] = Nat128.create64();
        SecT113Field.reduce(al4, al5);
        return new SecT113Element(al5);
    }

    @Override
    public ECFieldElement square()
    {
        long al[] = Nat128.create64();
        SecT113Field.square(limbs, al);
        return new SecT113Element(al);
    }

    @Override
    public ECFieldElement divide(ECFieldElement b)
    {
        // Computes this times the inverse of b; b.invert() runs first and multiply then casts its
        // result, so b must be a SecT113Element.
        return multiply(b.invert());
    }

    @Override
    public boolean isOne()
    {
        return Nat128.isOne64(limbs);
    }

    @Override
    public ECFieldElement negate()
    {
        // Returns this same instance, since in characteristic 2 an element is its own negative.
        return this;
    }

    @Override
    public ECFieldElement sqrt()
    {
        long al[] = Nat128.create64();
        // Every element of a binary field has exactly one square root, so no input is rejected
        // here.
        SecT113Field.sqrt(limbs, al);
        return new SecT113Element(al);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof SecT113Element))
        {
            return false;
        } else
        {
            obj = (SecT113Element)obj;
            // Compares limb contents, so distinct instances with equal values are equal; this
            // agrees with hashCode, which hashes the same two limbs.
            return Nat128.eq64(limbs, ((SecT113Element) (obj)).limbs);
        }
    }

    @Override
    public int hashCode()
    {
        // 113 bits fit in two 64-bit longs (128 bits), which matches the count 2 passed here.
        return Arrays.hashCode(limbs, 0, 2) ^ 0x1b971;
    }

    @Override
    public int trace()
    {
        return SecT113Field.trace(limbs);
    }

    @Override
    public ECFieldElement halfTrace()
    {
        long al[] = Nat128.create64();
        SecT113Field.halfTrace(limbs, al);
        return new SecT113Element(al);
    }

    @Override
    public ECFieldElement multiply(ECFieldElement b)
    {
        long al[] = Nat128.create64();
        // SecT113Field.multiply reduces the product itself, so the result fits in the two limbs
        // again.
        SecT113Field.multiply(limbs, ((SecT113Element)b).limbs, al);
        return new SecT113Element(al);
    }

    @Override
    public ECFieldElement multiplyMinusProduct(ECFieldElement b, ECFieldElement b1, ECFieldElement b2)
    {
        // Subtraction equals addition in characteristic 2, so the minus form is computed as the
        // plus form.
        return multiplyPlusProduct(b, b1, b2);
    }

    /** The field's name, as ECFieldElement asks (the copy lacked it). */
    @Override
    public String getFieldName()
    {
        return "SecT113Field";
    }

    @Override
    public int getFieldSize()
    {
        // Matches the 113-bit limit enforced by the BigInteger constructor.
        return 113;
    }

    @Override
    public ECFieldElement add(ECFieldElement b)
    {
        long al[] = Nat128.create64();
        // Addition is a limb-wise XOR with no carries, so a.add(a) is zero for every a.
        SecT113Field.add(limbs, ((SecT113Element)b).limbs, al);
        return new SecT113Element(al);
    }

    /**
     * Two 64-bit words holding a value below 2^113; other instances read it directly through
     * casts, and no shown method writes it after construction.
     */
    protected long limbs[];

    public SecT113Element()
    {
        // A fresh Nat128.create64() buffer holds zero, so the no-argument form is the zero
        // element.
        limbs = Nat128.create64();
    }

    public SecT113Element(BigInteger biginteger)
    {
        // Accepts values from 0 up to 2^113 - 1; null, negative and wider values are rejected.
        if (biginteger == null || biginteger.signum() < 0 || biginteger.bitLength() > 113)
        {
            throw new IllegalArgumentException("x value invalid for SecT113FieldElement");
        } else
        {
            // Only values that passed the check reach here: 2^113 - 1 has bitLength 113 and is
            // accepted, while 2^113 has bitLength 114 and was rejected.
            limbs = SecT113Field.fromBigInteger(biginteger);
            return;
        }
    }

    /**
     * Stores al itself without copying, so callers pass a freshly allocated array they do not
     * keep.
     */
    protected SecT113Element(long al[])
    {
        limbs = al;
    }
}
