/*
 * Immutable analytics event that carries one ScreenName. toMap turns it into a fresh two-entry map
 * holding the fixed event name and the screen's value. Equality and hashing depend on the screen
 * name alone.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class SendbirdDisconnectedEvent implements AnalyticsEvent {
    private final ScreenName screenName;

    public SendbirdDisconnectedEvent(ScreenName screenName) {
        // Null is rejected here, which lets hashCode call screenName.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(screenName, "_screenName");
        this.screenName = screenName;
    }

    @Override
    public Map<String, Object> toMap() {
        // A new map is built on every call, so a caller can change it without affecting later
        // calls.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("eventName", "SendbirdDisconnected");
        hashMap.put("ScreenName", this.screenName.getValue());
        return hashMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendbirdDisconnectedEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenName, ((SendbirdDisconnectedEvent) obj).screenName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.screenName.hashCode();
    }

    @Override
    public String toString() {
        return "SendbirdDisconnected(_screenName=" + this.screenName + ')';
    }
}
