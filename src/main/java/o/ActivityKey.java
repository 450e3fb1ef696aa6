/*
 * Implements ComponentKey for Activity components: both interface methods cast their argument to
 * Activity, every non-null activity counts as supported, and the key is always null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

public class ActivityKey implements ComponentKey {

	@Override
	public boolean isSupported(Object component) {
		return isComponentValid((Activity) component);
	}

	@Override
	public String getKey(Object component) {
		return getComponentName((Activity) component);
	}

	@Override
	public boolean equals(Object obj) {
		// Any two instances of the same runtime class are equal, which matches the class-based
		// hashCode below.
		if (this == obj)
			return true;
		if (!Intrinsics.areEqual(getClass(),
				obj == null ? null : obj.getClass())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return getClass().hashCode();
	}

	public boolean isComponentValid(Activity component) {
		Intrinsics.checkNotNullParameter(component, "component");
		return true;
	}

	public String getComponentName(Activity component) {
		Intrinsics.checkNotNullParameter(component, "component");
		return null;
	}
}
