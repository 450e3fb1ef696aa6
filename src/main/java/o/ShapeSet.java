/*
 * Does arithmetic on ShapeSet values built from 17-int coefficient arrays, each set holding a
 * first and a second vector plus a shape vector at shapes[0]. union merges two sets,
 * computeIntersection derives a new set from one, and intersectAndUnion and normalize chain the
 * two. Each public method returns early when a set isZero, and a shape vector's isNegated flag
 * decides whether that vector joins the products.
 */
package o;

public class ShapeSet extends ShapeSetBase.Node {
    ShapeSet(EmptyType emptyType, ShapeType firstType, ShapeType secondType) {
        super(emptyType, firstType, secondType);
    }

    ShapeSet(EmptyType emptyType, ShapeType firstType, ShapeType secondType, ShapeType[] shapes) {
        super(emptyType, firstType, secondType, shapes);
    }

    /**
     * Blank copy: keeps this set's first and second types but passes null for the EmptyType.
     */
    @Override
    protected ShapeSetBase newInstance() {
        return new ShapeSet(null, getFirstType(), getSecondType());
    }

    @Override
    public ShapeSetBase intersectAndUnion(ShapeSetBase b) {
        // Cases in order: the same object goes to normalize(); a zero this returns b; a zero b
        // returns computeIntersection() of this; an empty first vector returns b; otherwise
        // computeIntersection() of this is merged with b by union.
        if (this == b)
            return normalize();
        if (isZero())
            return b;
        if (b.isZero())
            return computeIntersection();
        if (this.first.isEmpty())
            return b;
        return computeIntersection().union(b);
    }

    @Override
    public ShapeSetBase computeIntersection() {
        if (isZero())
            return this;
        EmptyType emptyType = getEmptyType();
        Vector first = (Vector) this.first;
        // An empty first vector ends the work before any scratch arrays are made, returning the
        // EmptyType's own set.
        if (first.isEmpty())
            return emptyType.toSet();
        Vector vector1 = (Vector) this.second;
        Vector vector2 = (Vector) this.shapes[0];
        int[] u2 = IntArrays.create(17);
        int[] u1 = IntArrays.create(17);
        int[] fa = IntArrays.create(17);
        IntOps.assign(first.coefficients, fa);
        int[] fb = IntArrays.create(17);
        IntOps.assign(fa, fb);
        // When vector2 is not negated its coefficients are first copied into u1 and x points at
        // that copy, which the subtraction then overwrites in place; when negated, x is vector2's
        // own array.
        boolean negated = vector2.isNegated();
        int[] x = vector2.coefficients;
        if (!negated) {
            IntOps.assign(vector2.coefficients, u1);
            x = u1;
        }
        IntOps.add(vector1.coefficients, x, u2);
        IntOps.subtract(vector1.coefficients, x, u1);
        IntOps.multiply(u1, u2, u1);
        IntArrays.modAdd(17, u1, u1, u1);
        IntOps.reduce(u1);
        IntOps.multiply(fa, vector1.coefficients, fa);
        IntArrays.shiftAssign(17, fa, 2, 0);
        IntOps.reduce(fa);
        IntArrays.shiftAdd(17, fb, 3, 0, u2);
        IntOps.reduce(u2);
        // cx starts from u1 and gets fa added twice; cy is then (fa + cx) multiplied by u1, plus
        // u2.
        Vector cx = new Vector(fb);
        IntOps.assign(u1, cx.coefficients);
        IntOps.add(cx.coefficients, fa, cx.coefficients);
        IntOps.add(cx.coefficients, fa, cx.coefficients);
        Vector cy = new Vector(fa);
        IntOps.add(fa, cx.coefficients, cy.coefficients);
        IntOps.multiply(cy.coefficients, u1, cy.coefficients);
        IntOps.add(cy.coefficients, u2, cy.coefficients);
        Vector shape = new Vector(u1);
        // shape is first doubled, then multiplied by vector2 only when vector2 is not negated.
        IntOps.doubleValue(first.coefficients, shape.coefficients);
        if (!negated)
            IntOps.multiply(shape.coefficients, vector2.coefficients, shape.coefficients);
        ShapeType[] shapes = new ShapeType[]{shape};
        return new ShapeSet(emptyType, cx, cy, shapes);
    }

    @Override
    public ShapeSetBase normalize() {
        return (isZero() || this.first.isEmpty()) ? this : computeIntersection().union(this);
    }

    @Override
    public ShapeSetBase mirror() {
        // The new set takes second as its first vector and first.getType() as its second, keeping
        // the same shapes array and emptyType.
        return isZero() ? this : new ShapeSet(emptyType, this.second, this.first.getType(), this.shapes);
    }

    @Override
    public ShapeSetBase union(ShapeSetBase b) {
        if (isZero())
            return b;
        if (b.isZero())
            return this;
        // Combining a set with itself goes to computeIntersection() instead of the cross-scaling
        // below.
        if (this == b)
            return computeIntersection();
        EmptyType emptyType = getEmptyType();
        Vector v1 = (Vector) this.second;
        Vector v2 = (Vector) this.first;
        Vector v3 = (Vector) b.getFirst();
        Vector v4 = (Vector) b.getSecond();
        Vector x = (Vector) this.shapes[0];
        Vector y = (Vector) b.getShape(0);
        int[] aa = IntArrays.create(17);
        int[] bb = IntArrays.create(17);
        int[] cc = IntArrays.create(17);
        int[] dd = IntArrays.create(17);
        // b's first and second are scaled by this set's shape x (v3 by x, v4 by x·x), and this
        // set's second and first by b's shape y (by y and y·y); a negated shape skips its scaling,
        // so the raw coefficients are used.
        boolean xNegated = x.isNegated();
        int[] ca;
        int[] cb;
        if (xNegated) {
            ca = v3.coefficients;
            cb = v4.coefficients;
        } else {
            IntOps.assign(x.coefficients, cc);
            IntOps.multiply(cc, v3.coefficients, bb);
            IntOps.multiply(cc, x.coefficients, cc);
            IntOps.multiply(cc, v4.coefficients, cc);
            ca = bb;
            cb = cc;
        }
        boolean yNegated = y.isNegated();
        int[] cx, cy;
        if (yNegated) {
            cx = v1.coefficients;
            cy = v2.coefficients;
        } else {
            IntOps.assign(y.coefficients, dd);
            IntOps.multiply(dd, v1.coefficients, aa);
            IntOps.multiply(dd, y.coefficients, dd);
            IntOps.multiply(dd, v2.coefficients, dd);
            cx = aa;
            cy = dd;
        }
        int[] ee = IntArrays.create(17);
        IntOps.add(cx, ca, ee);
        IntOps.add(cy, cb, bb);
        // ee joins cx with ca and bb joins cy with cb; when ee is all zero, a zero bb returns
        // computeIntersection() of this and any other bb returns the EmptyType's set.
        if (IntArrays.isZero(17, ee))
            if (IntArrays.isZero(17, bb))
                return computeIntersection();
            else
                return emptyType.toSet();
        // With ff = ee·ee and cc = ee·cx, rx is bb − ff + cc + cc, and ry is (cc + rx)·bb plus aa
        // = cy·ff.
        IntOps.assign(ee, cc);
        int[] ff = IntArrays.create(17);
        IntOps.multiply(cc, ee, ff);
        IntOps.multiply(cc, cx, cc);
        IntOps.multiply(cy, ff, aa);
        Vector rx = new Vector(dd);
        IntOps.assign(bb, rx.coefficients);
        IntOps.subtract(rx.coefficients, ff, rx.coefficients);
        IntOps.add(rx.coefficients, cc, rx.coefficients);
        IntOps.add(rx.coefficients, cc, rx.coefficients);
        Vector ry = new Vector(ff);
        IntOps.add(cc, rx.coefficients, ry.coefficients);
        IntOps.multiply(ry.coefficients, bb, bb);
        IntOps.add(bb, aa, ry.coefficients);
        Vector shape = new Vector(ee);
        if (!xNegated)
            IntOps.multiply(shape.coefficients, x.coefficients, shape.coefficients);
        if (!yNegated)
            IntOps.multiply(shape.coefficients, y.coefficients, shape.coefficients);
        ShapeType[] shapes = new ShapeType[]{shape};
        return new ShapeSet(emptyType, rx, ry, shapes);
    }
}
