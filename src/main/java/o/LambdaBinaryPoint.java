package o;

/**
 * A point is held as x, lambda in value and one z in contestList[0]. When x is zero, value holds y
 * itself.
 */
public class LambdaBinaryPoint extends CurvePoint.AbstractBinary {

    LambdaBinaryPoint(Curve type, FieldElement e, FieldElement x) {
        super(type, e, x);
    }

    LambdaBinaryPoint(Curve type, FieldElement e, FieldElement y, FieldElement[] z) {
        super(type, e, y, z);
    }

    @Override
    protected CurvePoint copy() {
        return new LambdaBinaryPoint(null, getAffineX(), getAffineY());
    }

    @Override
    public FieldElement getY() {
        FieldElement X = this.x;
        FieldElement L = this.value;
        // Affine y is (lambda + x) * x, divided by z when z is not one. A point with x zero
        // returns value unchanged.
        if (!isInfinity() && !X.isZero()) {
            FieldElement Y = L.add(X).multiply(X);
            FieldElement Z = this.contestList[0];
            return !Z.isOne() ? Y.divide(Z) : Y;
        }
        return L;
    }

    @Override
    public CurvePoint twicePlus(CurvePoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return negate();
        }
        Curve curve = getCurve();
        FieldElement X1 = this.x;
        // A point with x zero doubles to infinity, so the sum is just other.
        if (X1.isZero()) {
            return other;
        }
        FieldElement X2 = other.getRawX();
        FieldElement Z2 = other.getZ(0);
        if (!X2.isZero() && Z2.isOne()) {
            FieldElement L1 = this.value;
            FieldElement Z1 = this.contestList[0];
            FieldElement L2 = other.getRawY();
            FieldElement X1Sq = X1.square();
            FieldElement L1Sq = L1.square();
            FieldElement Z1Sq = Z1.square();
            FieldElement L1Z1 = L1.multiply(Z1);
            FieldElement T = curve.getA().multiply(Z1Sq).add(L1Sq).add(L1Z1);
            FieldElement L2plus1 = L2.addOne();
            FieldElement A = curve.getA().add(L2plus1).multiply(Z1Sq).add(L1Sq)
                    .multiplyPlusProduct(T, X1Sq, Z1Sq);
            FieldElement X2Z1Sq = X2.multiply(Z1Sq);
            FieldElement B = X2Z1Sq.add(T).square();
            // B zero means 2*this shares other's x. If A is also zero the points are equal and the
            // result is 2*other; otherwise they are opposite and the sum is infinity.
            if (B.isZero()) {
                if (A.isZero()) {
                    return other.negate();
                }
                return curve.getInfinity();
            }
            if (A.isZero()) {
                // At x zero the curve gives y squared equal to b, so y is sqrt(b).
                return new LambdaBinaryPoint(curve, A, curve.getB().sqrt());
            }
            FieldElement X3 = A.square().multiply(X2Z1Sq);
            FieldElement Z3 = A.multiply(B).multiply(Z1Sq);
            FieldElement L3 = A.add(B).square().multiplyPlusProduct(T, L2plus1, Z3);
            FieldElement[] zs = {Z3};
            return new LambdaBinaryPoint(curve, X3, L3, zs);
        }
        return negate().add(other);
    }

    @Override
    public CurvePoint negate() {
        if (isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FieldElement X1 = this.x;
        if (X1.isZero()) {
            return curve.getInfinity();
        }
        FieldElement L1 = this.value;
        FieldElement Z1 = this.contestList[0];
        boolean Z1IsOne = Z1.isOne();
        FieldElement L1Z1 = Z1IsOne ? L1 : L1.multiply(Z1);
        FieldElement Z1Sq = Z1IsOne ? Z1 : Z1.square();
        FieldElement a = curve.getA();
        FieldElement aZ1Sq = !Z1IsOne ? a.multiply(Z1Sq) : a;
        FieldElement T = L1.square().add(L1Z1).add(aZ1Sq);
        // T zero puts the doubled point at x zero, where y is sqrt(b).
        if (T.isZero()) {
            return new LambdaBinaryPoint(curve, T, curve.getB().sqrt());
        }
        FieldElement X3 = T.square();
        FieldElement Z3 = Z1IsOne ? T : T.multiply(Z1Sq);
        FieldElement L3 = (!Z1IsOne ? X1.multiply(Z1) : X1).squarePlusProduct(T, L1Z1).add(X3).add(Z3);
        FieldElement[] zs = {Z3};
        return new LambdaBinaryPoint(curve, X3, L3, zs);
    }

    @Override
    public CurvePoint reflect() {
        if (isInfinity()) {
            return this;
        }
        FieldElement X = this.x;
        if (X.isZero()) {
            return this;
        }
        FieldElement Z = this.contestList[0];
        return new LambdaBinaryPoint(this.arrayType, X, this.value.add(Z), new FieldElement[]{Z});
    }

    @Override
    protected boolean getCompressionYTilde() {
        FieldElement X = getRawX();
        if (X.isZero() || getRawY().testBitZero() == X.testBitZero()) {
            return false;
        }
        return true;
    }

    @Override
    public CurvePoint add(CurvePoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FieldElement X1 = this.x;
        FieldElement X2 = other.getRawX();
        if (X1.isZero()) {
            if (X2.isZero()) {
                return curve.getInfinity();
            }
            // Swapping the operands lets the x-zero branch below handle this point.
            return other.add(this);
        }
        FieldElement L1 = this.value;
        FieldElement Z1 = this.contestList[0];
        FieldElement L2 = other.getRawY();
        FieldElement Z2 = other.getZ(0);
        boolean Z1IsOne = Z1.isOne();
        FieldElement U2;
        FieldElement S2;
        if (!Z1IsOne) {
            U2 = X2.multiply(Z1);
            S2 = L2.multiply(Z1);
        } else {
            U2 = X2;
            S2 = L2;
        }
        boolean Z2IsOne = Z2.isOne();
        FieldElement S1;
        if (!Z2IsOne) {
            // X1 now holds U1 = X1 * Z2
            X1 = X1.multiply(Z2);
            S1 = L1.multiply(Z2);
        } else {
            S1 = L1;
        }
        FieldElement A = S1.add(S2);
        FieldElement B = X1.add(U2);
        // B zero means both points share x. Equal points are doubled through negate(), and
        // opposite points sum to infinity.
        if (B.isZero()) {
            if (A.isZero()) {
                return negate();
            }
            return curve.getInfinity();
        }
        FieldElement X3;
        FieldElement L3;
        FieldElement Z3;
        // Here other stores y, not lambda, so this point is normalized and the sum is computed in
        // affine terms with z set to one.
        if (X2.isZero()) {
            CurvePoint p = normalize();
            FieldElement px = p.getX();
            FieldElement py = p.getY();
            FieldElement L = py.add(L2).divide(px);
            X3 = L.square().add(L).add(px).add(curve.getA());
            if (X3.isZero()) {
                return new LambdaBinaryPoint(curve, X3, curve.getB().sqrt());
            }
            L3 = L.multiply(px.add(X3)).add(X3).add(py).divide(X3).add(X3);
            Z3 = curve.fromBigInteger(CurveConstants.ONE);
        } else {
            FieldElement BSq = B.square();
            FieldElement AU1 = A.multiply(X1);
            FieldElement AU2 = A.multiply(U2);
            X3 = AU1.multiply(AU2);
            if (X3.isZero()) {
                return new LambdaBinaryPoint(curve, X3, curve.getB().sqrt());
            }
            FieldElement ABZ2 = A.multiply(BSq);
            if (!Z2IsOne) {
                ABZ2 = ABZ2.multiply(Z2);
            }
            L3 = AU2.add(BSq).squarePlusProduct(ABZ2, L1.add(Z1));
            Z3 = !Z1IsOne ? ABZ2.multiply(Z1) : ABZ2;
        }
        FieldElement[] zs = {Z3};
        return new LambdaBinaryPoint(curve, X3, L3, zs);
    }
}
