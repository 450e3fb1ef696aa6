/*
 * Holds a wait flag and two maps, a general property map and a string-to-string transform map,
 * with equals, hashCode and toString all covering the same three fields. A mask constructor
 * substitutes defaults for selected arguments, and the no-argument constructor uses it to get
 * false and two new empty maps.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class GlobalPropsConfig {
    private final HashMap<String, Object> commonProps;
    private final boolean shouldWaitForGlobalProps;
    private final HashMap<String, String> transformMap;

    public GlobalPropsConfig(boolean shouldWaitForGlobalProps, HashMap<String, Object> commonProps, HashMap<String, String> transformMap) {
        Intrinsics.checkNotNullParameter(commonProps, "commonProps");
        Intrinsics.checkNotNullParameter(transformMap, "transformMap");
        this.shouldWaitForGlobalProps = shouldWaitForGlobalProps;
        this.commonProps = commonProps;
        this.transformMap = transformMap;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public GlobalPropsConfig(boolean shouldWaitForGlobalProps, HashMap commonProps, HashMap transformMap, int mask) {
        // Example: mask 5 (bits 1 and 4) yields false and a new transformMap but keeps the given
        // commonProps; mask 0 keeps all three arguments.
        this((mask & 1) != 0 ? false : shouldWaitForGlobalProps, (mask & 2) != 0 ? new HashMap() : commonProps, (mask & 4) != 0 ? new HashMap() : transformMap);
    }

    /**
     * Returns the stored map itself, so changes made through it show up in this object's equals
     * and hashCode.
     */
    public final HashMap<String, Object> getCommonProps() {
        return this.commonProps;
    }

    public final HashMap<String, String> getTransformMap() {
        return this.transformMap;
    }

    public GlobalPropsConfig() {
        // Mask 7 sets all three bits, so the null arguments are replaced before the checking
        // constructor sees them.
        this(false, null, null, 7);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlobalPropsConfig)) {
            return false;
        }
        GlobalPropsConfig globalPropsConfig = (GlobalPropsConfig) obj;
        if (this.shouldWaitForGlobalProps != globalPropsConfig.shouldWaitForGlobalProps) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commonProps, globalPropsConfig.commonProps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transformMap, globalPropsConfig.transformMap)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = this.shouldWaitForGlobalProps ? 1 : 0;
        // Combines fields with the usual 31 multiplier; for true and two empty maps: (1*31 + 0)*31
        // + 0 = 961.
        return (((i * 31) + this.commonProps.hashCode()) * 31) + this.transformMap.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GlobalPropsConfig(shouldWaitForGlobalProps=");
        stringBuilder.append(this.shouldWaitForGlobalProps);
        stringBuilder.append(", commonProps=");
        stringBuilder.append(this.commonProps);
        stringBuilder.append(", transformMap=");
        stringBuilder.append(this.transformMap);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
