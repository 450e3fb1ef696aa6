/*
 * Holds an optional target app package name as a value type. Equality and hash code follow that
 * string, and a null name hashes to 0.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenData {
    
    public final String targetAppPackageName;

    /**
     * The no-argument constructor and the byte constructor both end in a null package name; the
     * byte value is never read.
     */
    public ScreenData() {
        this((byte) 0);
    }

    public ScreenData(byte b) {
        this(null);
    }

    public ScreenData(String str) {
        this.targetAppPackageName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenData)) {
            return false;
        }
        return Intrinsics.areEqual(this.targetAppPackageName, ((ScreenData) obj).targetAppPackageName);
    }

    @Override
    public final int hashCode() {
        String str = this.targetAppPackageName;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return "B2BPGScreenData(targetAppPackageName=" + ((Object) this.targetAppPackageName) + ')';
    }
}
