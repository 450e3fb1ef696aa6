/*
 * Wraps a non-null String. The constructor rejects null through Intrinsics.checkNotNullParameter,
 * which is why hashCode can call value.hashCode without a null check. Equality and hash follow the
 * text, so two ScreenName objects with equal text behave the same as map keys.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenName {
    private final String value;

    public final String getValue() {
        return this.value;
    }

    public ScreenName(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((ScreenName) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "__Screen_Name_String_(value=" + this.value + ')';
    }
}
