/*
 * An immutable value of three non-null strings, whose equality, hash and text form are all built
 * from the three fields in the same order.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PerformanceCommonParams {
    private final String loadInstanceId;
    private final String source;
    private final String activeScreenName;

    public PerformanceCommonParams(String loadInstanceId, String source, String activeScreenName) {
        // Every argument is checked for null up front, which lets hashCode call hashCode on each
        // field without a null check.
        Intrinsics.checkNotNullParameter(loadInstanceId, "loadInstanceId");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(activeScreenName, "activeScreenName");
        this.loadInstanceId = loadInstanceId;
        this.source = source;
        this.activeScreenName = activeScreenName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof test admits only PerformanceCommonParams itself.
        if (!(obj instanceof PerformanceCommonParams)) {
            return false;
        }
        PerformanceCommonParams params = (PerformanceCommonParams) obj;
        // Intrinsics.areEqual is a null-safe equals, applied field by field in declaration order.
        return Intrinsics.areEqual(this.loadInstanceId, params.loadInstanceId) && Intrinsics.areEqual(this.source, params.source) && Intrinsics.areEqual(this.activeScreenName, params.activeScreenName);
    }

    @Override
    public int hashCode() {
        // The 31-multiplier combination is (a * 31 + b) * 31 + c, so swapping two field values
        // usually changes the hash.
        return (((this.loadInstanceId.hashCode() * 31) + this.source.hashCode()) * 31) + this.activeScreenName.hashCode();
    }

    @Override
    public String toString() {
        String loadInstanceId = this.loadInstanceId;
        String source = this.source;
        String activeScreenName = this.activeScreenName;
        StringBuilder sb = new StringBuilder();
        // E.g. fields "1", "home" and "feed" print as PerformanceCommonParams(loadInstanceId=1,
        // source=home, activeScreenName=feed).
        sb.append("PerformanceCommonParams(loadInstanceId=");
        sb.append(loadInstanceId);
        sb.append(", source=");
        sb.append(source);
        sb.append(", activeScreenName=");
        sb.append(activeScreenName);
        sb.append(")");
        return sb.toString();
    }
}
