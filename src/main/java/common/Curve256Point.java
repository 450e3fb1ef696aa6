/*
 * Arithmetic on points of a 256-bit prime-field elliptic curve held in Jacobian coordinates (X, Y,
 * Z), with the field work done on int limb arrays through Field256Math. add and square hold the
 * two core formulas, and doubleAndAdd and selfPower are composed from them. Each operation
 * short-circuits the point at infinity and returns a new Curve256Point with a single z coordinate.
 * A z equal to one is detected so that multiplications can be skipped.
 */
package common;

public class Curve256Point extends CurvePoint.PrimeFieldPoint {
    Curve256Point(EllipticCurve type, FieldElement variable, FieldElement reason) {
        super(type, variable, reason);
    }

    Curve256Point(EllipticCurve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    protected CurvePoint withoutCurve() {
        return new Curve256Point(null, affineX(), affineY());
    }

    /**
     * Computes 2P + Q. When Q is this same object, the result is 3P through selfPower. A y of zero
     * means 2P is infinity, so the sum is simply Q.
     */
    @Override
    public CurvePoint doubleAndAdd(CurvePoint other) {
        if (this == other) {
            return selfPower();
        }
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return square();
        }
        if (y.isZero()) {
            return other;
        }
        return square().add(other);
    }

    /**
     * Applies the Jacobian doubling formula: S = 4·X·Y², M is built from (X−Z²)(X+Z²), X3 = M² −
     * 2S, Y3 = M(S − X3) − 8Y⁴ and Z3 = 2·Y·Z. Factoring 3X² + aZ⁴ this way holds for curves with
     * a = −3.
     */
    @Override
    public CurvePoint square() {
        if (isInfinity()) {
            return this;
        }
        EllipticCurve curve = getCurve();
        Field256Element y1 = (Field256Element) y;
        // A point with y = 0 has order two, so doubling it gives infinity.
        if (y1.isZero()) {
            return curve.infinityPoint();
        }
        Field256Element x1 = (Field256Element) this.x;
        Field256Element z1 = (Field256Element) this.zs[0];
        int[] t1 = Limbs256.create();
        int[] t2 = Limbs256.create();
        int[] ySquared = Limbs256.create();
        Field256Math.square(y1.limbs, ySquared);
        int[] t = Limbs256.create();
        Field256Math.square(ySquared, t);
        boolean zIsOne = z1.isOne();
        int[] zSquared = z1.limbs;
        // When Z is one, Z² equals Z, so both this squaring and the final multiply by Z are
        // skipped.
        if (!zIsOne) {
            Field256Math.square(z1.limbs, t2);
            zSquared = t2;
        }
        Field256Math.subtract(x1.limbs, zSquared, t1);
        Field256Math.add(x1.limbs, zSquared, t2);
        Field256Math.multiply(t2, t1, t2);
        // addBoth folds in three copies of the product to give M = 3(X−Z²)(X+Z²), and reduceCarry
        // folds any carry out of the top limb back modulo p.
        Field256Math.reduceCarry(Limbs256.addBoth(t2, t2, t2), t2);
        Field256Math.multiply(ySquared, x1.limbs, ySquared);
        // Shifting X·Y² up by 2 bits multiplies it by 4 to form S. The next line shifts Y⁴ up by 3
        // bits into t1 to form 8Y⁴. Bits pushed past the eighth limb are reduced back in.
        Field256Math.reduceCarry(LimbArrays.shiftUp(8, ySquared, 2, 0), ySquared);
        Field256Math.reduceCarry(LimbArrays.shiftUpInto(8, t, 3, 0, t1), t1);
        Field256Element x3 = new Field256Element(t);
        Field256Math.square(t2, x3.limbs);
        // Two subtractions of S give X3 = M² − 2S.
        Field256Math.subtract(x3.limbs, ySquared, x3.limbs);
        Field256Math.subtract(x3.limbs, ySquared, x3.limbs);
        Field256Element y3 = new Field256Element(ySquared);
        Field256Math.subtract(ySquared, x3.limbs, y3.limbs);
        Field256Math.multiply(y3.limbs, t2, y3.limbs);
        Field256Math.subtract(y3.limbs, t1, y3.limbs);
        Field256Element z3 = new Field256Element(t2);
        Field256Math.twice(y1.limbs, z3.limbs);
        if (!zIsOne) {
            Field256Math.multiply(z3.limbs, z1.limbs, z3.limbs);
        }
        FieldElement[] zCoords = {z3};
        return new Curve256Point(curve, x3, y3, zCoords);
    }

    /**
     * Returns 3P as 2P + P. For infinity, or for y = 0 (a point of order two, where 3P = P), the
     * point itself is returned.
     */
    @Override
    public CurvePoint selfPower() {
        if (!isInfinity() && !y.isZero()) {
            return square().add(this);
        }
        return this;
    }

    @Override
    public CurvePoint negate() {
        if (isInfinity()) {
            return this;
        }
        // Negation flips only Y; the X and z coordinates are reused as they are.
        return new Curve256Point(this.curve, this.x, y.negate(), this.zs);
    }

    @Override
    public CurvePoint add(CurvePoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        // Only reference equality is caught here. An equal but distinct point reaches the H = R =
        // 0 branch below and is doubled there.
        if (this == other) {
            return square();
        }
        EllipticCurve curve = getCurve();
        Field256Element x1 = (Field256Element) this.x;
        Field256Element y1 = (Field256Element) y;
        Field256Element x2 = (Field256Element) other.rawX();
        Field256Element y2 = (Field256Element) other.rawY();
        Field256Element z1 = (Field256Element) this.zs[0];
        Field256Element z2 = (Field256Element) other.zCoord(0);
        int[] wide = Limbs256.createWide();
        int[] t1 = Limbs256.create();
        int[] t2 = Limbs256.create();
        int[] t3 = Limbs256.create();
        boolean z1IsOne = z1.isOne();
        int[] u2;
        int[] s2;
        // Both points are brought to a common denominator: U2 = X2·Z1² and S2 = Y2·Z1³, and
        // symmetrically U1 = X1·Z2² and S1 = Y1·Z2³. A z of one lets the raw limbs be used
        // directly.
        if (z1IsOne) {
            u2 = x2.limbs;
            s2 = y2.limbs;
        } else {
            Field256Math.square(z1.limbs, t2);
            Field256Math.multiply(t2, x2.limbs, t1);
            Field256Math.multiply(t2, z1.limbs, t2);
            Field256Math.multiply(t2, y2.limbs, t2);
            u2 = t1;
            s2 = t2;
        }
        boolean z2IsOne = z2.isOne();
        int[] u1;
        int[] s1;
        if (z2IsOne) {
            u1 = x1.limbs;
            s1 = y1.limbs;
        } else {
            Field256Math.square(z2.limbs, t3);
            Field256Math.multiply(t3, x1.limbs, wide);
            Field256Math.multiply(t3, z2.limbs, t3);
            Field256Math.multiply(t3, y1.limbs, t3);
            s1 = t3;
            // When Z2 is not one, U1 lives in the wide buffer. It is read at the V = U1·H² step
            // before wide is overwritten with S1·(−H³), so those steps must keep their order.
            u1 = wide;
        }
        int[] h = Limbs256.create();
        Field256Math.subtract(u1, u2, h);
        Field256Math.subtract(s1, s2, t1);
        // H = U1 − U2, and t1 holds R = S1 − S2. H = 0 with R = 0 means the same point, so the
        // point is doubled; H = 0 with R ≠ 0 means Q = −P, so the sum is infinity.
        if (Limbs256.isZero(h)) {
            if (Limbs256.isZero(t1)) {
                return square();
            }
            return curve.infinityPoint();
        }
        Field256Math.square(h, t2);
        int[] g = Limbs256.create();
        Field256Math.multiply(t2, h, g);
        // t2 becomes V = U1·H², and g is negated to −H³ so that the wide product S1·(−H³) can
        // later be accumulated with R·(V − X3).
        Field256Math.multiply(t2, u1, t2);
        Field256Math.negate(g, g);
        Limbs256.multiplyWide(s1, g, wide);
        // g becomes 2V − H³, so X3 = R² − g. t3 is reused for X3 only after S1, which it may hold,
        // was consumed by the wide product.
        Field256Math.reduceCarry(Limbs256.addBoth(t2, t2, g), g);
        Field256Element x3 = new Field256Element(t3);
        Field256Math.square(t1, x3.limbs);
        Field256Math.subtract(x3.limbs, g, x3.limbs);
        Field256Element y3 = new Field256Element(g);
        Field256Math.subtract(t2, x3.limbs, y3.limbs);
        // Y3 = R·(V − X3) − S1·H³ is summed in the wide buffer and reduced once.
        Field256Math.multiplyAddWide(y3.limbs, t1, wide);
        Field256Math.reduceWide(wide, y3.limbs);
        // Z3 = H·Z1·Z2, with each factor equal to one skipped.
        Field256Element z3 = new Field256Element(h);
        if (!z1IsOne) {
            Field256Math.multiply(z3.limbs, z1.limbs, z3.limbs);
        }
        if (!z2IsOne) {
            Field256Math.multiply(z3.limbs, z2.limbs, z3.limbs);
        }
        FieldElement[] zCoords = {z3};
        return new Curve256Point(curve, x3, y3, zCoords);
    }
}
