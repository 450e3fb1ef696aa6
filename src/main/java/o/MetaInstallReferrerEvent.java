/*
 * Immutable analytics event carrying three wrapped values. toMap flattens them into a map tagged
 * with the event name "MetaInstallReferrer" for the analytics layer. equals, hashCode and toString
 * are all value-based over the same three fields.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class MetaInstallReferrerEvent implements AnalyticsEvent {
    private final ActualTimestamp actualTimestamp;
    private final InstallReferrer installReferrer;
    private final CtFlag isCt;

    /**
     * Rejects null arguments, so toMap and hashCode can dereference every field without checks.
     */
    public MetaInstallReferrerEvent(ActualTimestamp _actual_timestamp, InstallReferrer _install_referrer, CtFlag _is_ct) {
        Intrinsics.checkNotNull(_actual_timestamp, "_actual_timestamp");
        Intrinsics.checkNotNull(_install_referrer, "_install_referrer");
        Intrinsics.checkNotNull(_is_ct, "_is_ct");
        this.actualTimestamp = _actual_timestamp;
        this.installReferrer = _install_referrer;
        this.isCt = _is_ct;
    }

    @Override // o.AnalyticsEvent
    public Map<String, Object> toMap() {
        // A new HashMap is built on each call, so callers may modify it freely.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("eventName", "MetaInstallReferrer");
        hashMap.put("actual_timestamp", this.actualTimestamp.getValue());
        hashMap.put("install_referrer", this.installReferrer.getValue());
        hashMap.put("is_ct", this.isCt.getValue());
        return hashMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetaInstallReferrerEvent)) {
            return false;
        }
        MetaInstallReferrerEvent metaInstallReferrerEvent = (MetaInstallReferrerEvent) obj;
        if (!Intrinsics.areEqual(this.actualTimestamp, metaInstallReferrerEvent.actualTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installReferrer, metaInstallReferrerEvent.installReferrer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isCt, metaInstallReferrerEvent.isCt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31; hashes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026.
        return (((this.actualTimestamp.hashCode() * 31) + this.installReferrer.hashCode()) * 31) + this.isCt.hashCode();
    }

    @Override
    public String toString() {
        // Prints the event name rather than the class name, followed by the three field values.
        return "MetaInstallReferrer(_actual_timestamp=" + this.actualTimestamp + ", _install_referrer=" + this.installReferrer + ", _is_ct=" + this.isCt + ')';
    }
}
