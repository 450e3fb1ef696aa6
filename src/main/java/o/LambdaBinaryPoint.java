/*
 * Implements point arithmetic for binary-field elliptic curves, where each point keeps X, a lambda
 * value L in the y slot, and one Z in zs[0]. add, twice, twicePlus and negate read these raw
 * values and return new points or an operand, and never modify this point. getYCoord turns L back
 * into Y when asked. A point with zero X is the curve's order-two point, and its L slot holds y =
 * sqrt(b) directly. The methods test for that point before they divide by X.
 */
package o;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class LambdaBinaryPoint extends ECPoint.AbstractF2m {

    LambdaBinaryPoint(ECCurve type, ECFieldElement e, ECFieldElement x) {
        super(type, e, x);
    }

    LambdaBinaryPoint(ECCurve type, ECFieldElement e, ECFieldElement y, ECFieldElement[] z) {
        super(type, e, y, z);
    }

    @Override
    protected ECPoint detach() {
        return new LambdaBinaryPoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement X = this.x;
        ECFieldElement L = this.y;
        // Example with Z = 1: the result is (L + X)·X, which is y = x(λ + x). With any other Z,
        // the product is divided by Z once.
        if (!isInfinity() && !X.isZero()) {
            ECFieldElement Y = L.add(X).multiply(X);
            ECFieldElement Z = this.zs[0];
            return !Z.isOne() ? Y.divide(Z) : Y;
        }
        return L;
    }

    @Override
    public ECPoint twicePlus(ECPoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement X1 = this.x;
        // Doubling the order-two point gives infinity, so the result is just other.
        if (X1.isZero()) {
            return other;
        }
        ECFieldElement X2 = other.getRawXCoord();
        ECFieldElement Z2 = other.getZCoord(0);
        // The combined formula needs other to have Z = 1 and a nonzero X. Otherwise the result is
        // computed as twice() followed by add().
        if (!X2.isZero() && Z2.isOne()) {
            ECFieldElement L1 = this.y;
            ECFieldElement Z1 = this.zs[0];
            ECFieldElement L2 = other.getRawYCoord();
            ECFieldElement X1Sq = X1.square();
            ECFieldElement L1Sq = L1.square();
            ECFieldElement Z1Sq = Z1.square();
            ECFieldElement L1Z1 = L1.multiply(Z1);
            // T is the same value twice() computes for this point.
            ECFieldElement T = curve.getA().multiply(Z1Sq).add(L1Sq).add(L1Z1);
            ECFieldElement L2plus1 = L2.addOne();
            ECFieldElement A = curve.getA().add(L2plus1).multiply(Z1Sq).add(L1Sq)
                    .multiplyPlusProduct(T, X1Sq, Z1Sq);
            ECFieldElement X2Z1Sq = X2.multiply(Z1Sq);
            ECFieldElement B = X2Z1Sq.add(T).square();
            if (B.isZero()) {
                if (A.isZero()) {
                    return other.twice();
                }
                return curve.getInfinity();
            }
            // With A zero and B nonzero, the result is the order-two point, built with y =
            // sqrt(b).
            if (A.isZero()) {
                return new LambdaBinaryPoint(curve, A, curve.getB().sqrt());
            }
            ECFieldElement X3 = A.square().multiply(X2Z1Sq);
            ECFieldElement Z3 = A.multiply(B).multiply(Z1Sq);
            ECFieldElement L3 = A.add(B).square().multiplyPlusProduct(T, L2plus1, Z3);
            ECFieldElement[] zs = {Z3};
            return new LambdaBinaryPoint(curve, X3, L3, zs);
        }
        return twice().add(other);
    }

    @Override
    public ECPoint twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement X1 = this.x;
        if (X1.isZero()) {
            return curve.getInfinity();
        }
        ECFieldElement L1 = this.y;
        ECFieldElement Z1 = this.zs[0];
        boolean Z1IsOne = Z1.isOne();
        // With Z1 = 1, the code reuses L1, Z1 and a directly and skips multiplications; the
        // formulas are unchanged.
        ECFieldElement L1Z1 = Z1IsOne ? L1 : L1.multiply(Z1);
        ECFieldElement Z1Sq = Z1IsOne ? Z1 : Z1.square();
        ECFieldElement a = curve.getA();
        ECFieldElement aZ1Sq = !Z1IsOne ? a.multiply(Z1Sq) : a;
        ECFieldElement T = L1.square().add(L1Z1).add(aZ1Sq);
        // T zero would make X3 = T² zero, so the order-two point is returned instead.
        if (T.isZero()) {
            return new LambdaBinaryPoint(curve, T, curve.getB().sqrt());
        }
        ECFieldElement X3 = T.square();
        ECFieldElement Z3 = Z1IsOne ? T : T.multiply(Z1Sq);
        // squarePlusProduct yields (X1·Z1)² + T·L1Z1, and X3 and Z3 are then added. Addition in a
        // binary field is exclusive or.
        ECFieldElement L3 = (!Z1IsOne ? X1.multiply(Z1) : X1).squarePlusProduct(T, L1Z1).add(X3).add(Z3);
        ECFieldElement[] zs = {Z3};
        return new LambdaBinaryPoint(curve, X3, L3, zs);
    }

    @Override
    public ECPoint negate() {
        // Infinity and the order-two point are their own negatives.
        if (isInfinity()) {
            return this;
        }
        ECFieldElement X = this.x;
        if (X.isZero()) {
            return this;
        }
        ECFieldElement Z = this.zs[0];
        // Negation maps (x, y) to (x, x + y), which raises λ by one. In projective form that adds
        // Z to L, while X and Z stay the same.
        return new LambdaBinaryPoint(this.curve, X, this.y.add(Z), new ECFieldElement[]{Z});
    }

    @Override
    protected boolean getCompressionYTilde() {
        ECFieldElement X = getRawXCoord();
        // Returns true only when X is nonzero and the low bits of the raw L and the raw X differ.
        if (X.isZero() || getRawYCoord().testBitZero() == X.testBitZero()) {
            return false;
        }
        return true;
    }

    @Override
    public ECPoint add(ECPoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement X1 = this.x;
        ECFieldElement X2 = other.getRawXCoord();
        // Both X values zero means both operands are the order-two point, so the sum is infinity.
        // Otherwise the operands are swapped so that other handles it.
        if (X1.isZero()) {
            if (X2.isZero()) {
                return curve.getInfinity();
            }
            return other.add(this);
        }
        ECFieldElement L1 = this.y;
        ECFieldElement Z1 = this.zs[0];
        ECFieldElement L2 = other.getRawYCoord();
        ECFieldElement Z2 = other.getZCoord(0);
        boolean Z1IsOne = Z1.isOne();
        ECFieldElement U2;
        ECFieldElement S2;
        // U2/S2, and below S1 and the reassigned X1, bring both points to a common Z scale, so B
        // and A compare X and L directly.
        if (!Z1IsOne) {
            U2 = X2.multiply(Z1);
            S2 = L2.multiply(Z1);
        } else {
            U2 = X2;
            S2 = L2;
        }
        boolean Z2IsOne = Z2.isOne();
        ECFieldElement S1;
        if (!Z2IsOne) {
            // X1 now holds U1 = X1 * Z2
            X1 = X1.multiply(Z2);
            S1 = L1.multiply(Z2);
        } else {
            S1 = L1;
        }
        ECFieldElement A = S1.add(S2);
        ECFieldElement B = X1.add(U2);
        // B zero means both points share x. Equal points are doubled through twice(), and
        // opposite points sum to infinity.
        if (B.isZero()) {
            if (A.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }
        ECFieldElement X3;
        ECFieldElement L3;
        ECFieldElement Z3;
        // Here other is the order-two point, whose L slot holds its y. The code works in affine
        // form: L is the chord slope (py + L2)/px, and X3 = L² + L + px + a.
        if (X2.isZero()) {
            ECPoint p = normalize();
            ECFieldElement px = p.getXCoord();
            ECFieldElement py = p.getYCoord();
            ECFieldElement L = py.add(L2).divide(px);
            X3 = L.square().add(L).add(px).add(curve.getA());
            if (X3.isZero()) {
                return new LambdaBinaryPoint(curve, X3, curve.getB().sqrt());
            }
            // Converts affine y3 = L(px + X3) + X3 + py into lambda form, y3/X3 + X3, with Z3 = 1.
            L3 = L.multiply(px.add(X3)).add(X3).add(py).divide(X3).add(X3);
            Z3 = curve.fromBigInteger(ECConstants.ONE);
        } else {
            ECFieldElement BSq = B.square();
            ECFieldElement AU1 = A.multiply(X1);
            ECFieldElement AU2 = A.multiply(U2);
            X3 = AU1.multiply(AU2);
            if (X3.isZero()) {
                return new LambdaBinaryPoint(curve, X3, curve.getB().sqrt());
            }
            ECFieldElement ABZ2 = A.multiply(BSq);
            if (!Z2IsOne) {
                ABZ2 = ABZ2.multiply(Z2);
            }
            L3 = AU2.add(BSq).squarePlusProduct(ABZ2, L1.add(Z1));
            // Example with both Z values not one: Z3 = A·B²·Z2·Z1.
            Z3 = !Z1IsOne ? ABZ2.multiply(Z1) : ABZ2;
        }
        ECFieldElement[] zs = {Z3};
        return new LambdaBinaryPoint(curve, X3, L3, zs);
    }
}
