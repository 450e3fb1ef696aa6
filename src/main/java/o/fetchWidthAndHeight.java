/*
 * Builds new fetchWidthAndHeight instances from a curve, x and y values and a one-entry z array,
 * all cast to PercentLayoutHelper. The work is done with int-array scratch buffers from
 * getPersistedStringSet and helper steps on setBaseAttributes. values(other) combines two
 * instances and a() transforms one; InstrumentAction(other), ak$a() and getInitSettings() are
 * composed from these. Each operation first checks HaptikSDK$d() on its operands and returns the
 * other operand, or this, unchanged when it holds.
 */
package o;

public class fetchWidthAndHeight extends createNavigateOnClickListener.InstrumentAction {

	fetchWidthAndHeight(NavType$SerializableArrayType curve, NavType$SerializableType x, NavType$SerializableType y) {
		super(curve, x, y);
	}

	fetchWidthAndHeight(NavType$SerializableArrayType curve, NavType$SerializableType x, NavType$SerializableType y, NavType$SerializableType[] zs) {
		super(curve, x, y, zs);
	}

	@Override // o.createNavigateOnClickListener
	protected createNavigateOnClickListener $values() {
		return new fetchWidthAndHeight(null, InstrumentAction(), values());
	}

	@Override // o.createNavigateOnClickListener
	public createNavigateOnClickListener InstrumentAction(createNavigateOnClickListener other) {
		// Combining an instance with itself goes to ak$a(), which evaluates a().values(this).
		if (this == other) {
			return ak$a();
		}
		if (HaptikSDK$d()) {
			return other;
		}
		if (other.HaptikSDK$d()) {
			return a();
		}
		// When $values.HaptikSDK$a() holds, the result is other unchanged, the same shortcut
		// ak$a() takes.
		if ($values.HaptikSDK$a()) {
			return other;
		}
		// In the general case a() is applied first and the result is then combined with other.
		return a().values(other);
	}

	@Override // o.createNavigateOnClickListener
	public createNavigateOnClickListener a() {
		if (HaptikSDK$d()) {
			return this;
		}
		NavType$SerializableArrayType curve = ag$a();
		PercentLayoutHelper y = (PercentLayoutHelper) $values;
		// When y.HaptikSDK$a() holds, no scratch work is done and the result comes from
		// curve.invoke().
		if (y.HaptikSDK$a()) {
			return curve.invoke();
		}
		PercentLayoutHelper x = (PercentLayoutHelper) values;
		PercentLayoutHelper z = (PercentLayoutHelper) ag$a[0];
		int[] t1 = getPersistedStringSet.Instrument();
		int[] t2 = getPersistedStringSet.Instrument();
		int[] t3 = getPersistedStringSet.Instrument();
		setBaseAttributes.values(y.ah$b, t3);
		int[] t4 = getPersistedStringSet.Instrument();
		setBaseAttributes.values(t3, t4);
		// When the zIsOne flag is true, z.ah$b is used directly as t5, which skips one helper
		// step. When it is false, a derived value in t2 stands in for it.
		boolean zIsOne = z.ag$a();
		int[] t5 = z.ah$b;
		if (!zIsOne) {
			setBaseAttributes.values(z.ah$b, t2);
			t5 = t2;
		}
		setBaseAttributes.$values(x.ah$b, t5, t1);
		setBaseAttributes.valueOf(x.ah$b, t5, t2);
		setBaseAttributes.values(t2, t1, t2);
		setBaseAttributes.InstrumentAction(getPersistedStringSet.InstrumentAction(t2, t2, t2), t2);
		setBaseAttributes.values(t3, x.ah$b, t3);
		setBaseAttributes.InstrumentAction(getPersistedLong.Instrument(5, t3, 2, 0), t3);
		setBaseAttributes.InstrumentAction(getPersistedLong.valueOf(5, t4, 3, 0, t1), t1);
		PercentLayoutHelper x3 = new PercentLayoutHelper(t4);
		setBaseAttributes.values(t2, x3.ah$b);
		setBaseAttributes.$values(x3.ah$b, t3, x3.ah$b);
		setBaseAttributes.$values(x3.ah$b, t3, x3.ah$b);
		PercentLayoutHelper y3 = new PercentLayoutHelper(t3);
		setBaseAttributes.$values(t3, x3.ah$b, y3.ah$b);
		setBaseAttributes.values(y3.ah$b, t2, y3.ah$b);
		setBaseAttributes.$values(y3.ah$b, t1, y3.ah$b);
		PercentLayoutHelper z3 = new PercentLayoutHelper(t2);
		setBaseAttributes.ah$a(y.ah$b, z3.ah$b);
		// The new z gets the extra step with z only when the flag was false, matching the branch
		// above.
		if (!zIsOne) {
			setBaseAttributes.values(z3.ah$b, z.ah$b, z3.ah$b);
		}
		return new fetchWidthAndHeight(curve, x3, y3, new NavType$SerializableType[]{z3});
	}

	@Override // o.createNavigateOnClickListener
	public createNavigateOnClickListener ak$a() {
		// Returns this when HaptikSDK$d() or $values.HaptikSDK$a() holds; otherwise it applies a()
		// and combines the result with this.
		return (HaptikSDK$d() || $values.HaptikSDK$a()) ? this : a().values(this);
	}

	@Override // o.createNavigateOnClickListener
	public createNavigateOnClickListener getInitSettings() {
		// Keeps the curve, x and the same z array object, and replaces only y with $values.ah$a().
		return HaptikSDK$d() ? this : new fetchWidthAndHeight(InstrumentAction, values, $values.ah$a(), ag$a);
	}

	@Override // o.createNavigateOnClickListener
	public createNavigateOnClickListener values(createNavigateOnClickListener other) {
		if (HaptikSDK$d()) {
			return other;
		}
		if (other.HaptikSDK$d()) {
			return this;
		}
		// The same object goes straight to a() instead of the general path below.
		if (this == other) {
			return a();
		}
		NavType$SerializableArrayType curve = ag$a();
		PercentLayoutHelper x1 = (PercentLayoutHelper) values;
		PercentLayoutHelper y1 = (PercentLayoutHelper) $values;
		// other's x, y and first z are read through HaptikSDK$b(), HaptikSDK$e() and
		// Instrument(0).
		PercentLayoutHelper x2 = (PercentLayoutHelper) other.HaptikSDK$b();
		PercentLayoutHelper y2 = (PercentLayoutHelper) other.HaptikSDK$e();
		PercentLayoutHelper z1 = (PercentLayoutHelper) ag$a[0];
		PercentLayoutHelper z2 = (PercentLayoutHelper) other.Instrument(0);
		int[] t1 = getPersistedStringSet.valueOf();
		int[] t2 = getPersistedStringSet.Instrument();
		int[] t3 = getPersistedStringSet.Instrument();
		int[] t4 = getPersistedStringSet.Instrument();
		boolean z1IsOne = z1.ag$a();
		int[] t5;
		int[] t6;
		// When z1.ag$a() is true, other's x and y are used as they are. When it is false, they
		// first pass through steps with z1 into t2 and t3. The block at 394 does the same for this
		// instance with z2.
		if (z1IsOne) {
			t5 = x2.ah$b;
			t6 = y2.ah$b;
		} else {
			setBaseAttributes.values(z1.ah$b, t3);
			setBaseAttributes.values(t3, x2.ah$b, t2);
			setBaseAttributes.values(t3, z1.ah$b, t3);
			setBaseAttributes.values(t3, y2.ah$b, t3);
			t5 = t2;
			t6 = t3;
		}
		boolean z2IsOne = z2.ag$a();
		int[] t7;
		int[] t8;
		if (z2IsOne) {
			t7 = x1.ah$b;
			t8 = y1.ah$b;
		} else {
			setBaseAttributes.values(z2.ah$b, t4);
			setBaseAttributes.values(t4, x1.ah$b, t1);
			setBaseAttributes.values(t4, z2.ah$b, t4);
			setBaseAttributes.values(t4, y1.ah$b, t4);
			t7 = t1;
			t8 = t4;
		}
		int[] t9 = getPersistedStringSet.Instrument();
		setBaseAttributes.$values(t7, t5, t9);
		setBaseAttributes.$values(t8, t6, t2);
		// If t9 passes getPersistedStringSet.values, no general result is built: it is a() when t2
		// also passes, and curve.invoke() otherwise.
		if (getPersistedStringSet.values(t9)) {
			return !getPersistedStringSet.values(t2) ? curve.invoke() : a();
		}
		setBaseAttributes.values(t9, t3);
		int[] t10 = getPersistedStringSet.Instrument();
		setBaseAttributes.values(t3, t9, t10);
		setBaseAttributes.values(t3, t7, t3);
		setBaseAttributes.$values(t10, t10);
		getPersistedStringSet.valueOf(t8, t10, t1);
		setBaseAttributes.InstrumentAction(getPersistedStringSet.InstrumentAction(t3, t3, t10), t10);
		PercentLayoutHelper x3 = new PercentLayoutHelper(t4);
		setBaseAttributes.values(t2, x3.ah$b);
		setBaseAttributes.$values(x3.ah$b, t10, x3.ah$b);
		PercentLayoutHelper y3 = new PercentLayoutHelper(t10);
		setBaseAttributes.$values(t3, x3.ah$b, y3.ah$b);
		setBaseAttributes.Instrument(y3.ah$b, t2, t1);
		setBaseAttributes.InstrumentAction(t1, y3.ah$b);
		PercentLayoutHelper z3 = new PercentLayoutHelper(t9);
		// z3 is adjusted by z1 and by z2 only for the operands whose flag was false, mirroring the
		// two branches above.
		if (!z1IsOne) {
			setBaseAttributes.values(z3.ah$b, z1.ah$b, z3.ah$b);
		}
		if (!z2IsOne) {
			setBaseAttributes.values(z3.ah$b, z2.ah$b, z3.ah$b);
		}
		return new fetchWidthAndHeight(curve, x3, y3, new NavType$SerializableType[]{z3});
	}
}
