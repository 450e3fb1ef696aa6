/*
 * An immutable analytics event for a failed group-list load. It is built from a required error
 * code, an optional error message and a required source. toMap flattens it into a map under fixed
 * keys, and equals, hashCode and toString all cover the same three fields.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class GroupListLoadFailedEvent implements AnalyticsEvent {
    private final ErrorCode errorCode;

    private final ErrorMessage errorMessage;

    private final Source source;

    /**
     * The error code and source are checked non-null here, with Kotlin Intrinsics throwing on
     * null, so toMap and hashCode can dereference them without checks. errorMessage may be null.
     */
    public GroupListLoadFailedEvent(ErrorCode _errorCode, ErrorMessage errorMessage, Source _source) {
        Intrinsics.checkNotNull(_errorCode, "_errorCode");
        Intrinsics.checkNotNull(_source, "_source");
        this.errorCode = _errorCode;
        this.errorMessage = errorMessage;
        this.source = _source;
    }

    /**
     * Builds a fresh HashMap on each call. The errorMessage key is left out entirely when there is
     * no message, rather than stored as null. For example, a code and source with no message give
     * three entries: eventName, errorCode and source.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "GroupListLoadFailed");
        map.put("errorCode", this.errorCode.value());
        ErrorMessage errorMessage2 = this.errorMessage;
        if (errorMessage2 != null) {
            map.put("errorMessage", errorMessage2.value());
        }
        map.put("source", this.source.value());
        return map;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupListLoadFailedEvent)) {
            return false;
        }
        GroupListLoadFailedEvent groupListLoadFailedEvent = (GroupListLoadFailedEvent) o;
        if (!Intrinsics.areEqual(this.errorCode, groupListLoadFailedEvent.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, groupListLoadFailedEvent.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, groupListLoadFailedEvent.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in order with multiplier 31, with a null message contributing 0.
        // This keeps hashCode consistent with equals.
        int hashCode = this.errorCode.hashCode();
        ErrorMessage errorMessage2 = this.errorMessage;
        return (((hashCode * 31) + (errorMessage2 != null ? errorMessage2.hashCode() : 0)) * 31) + this.source.hashCode();
    }

    @Override
    public String toString() {
        return "GroupListLoadFailed(_errorCode=" + this.errorCode + ", _errorMessage=" + this.errorMessage + ", _source=" + this.source + ')';
    }
}
