/*
 * Packages one log record as an analytics event and flattens it into a map. It holds a
 * description, type and tag, plus optional request, response, exception and trace details. Only
 * description, logType and tag are required. Each of the other nine may be null: the map then
 * leaves it out, equals compares it null-safely and hashCode counts it as 0. The map therefore has
 * at least four entries (the three required keys plus "eventName") and at most thirteen.
 */
package analytics;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

// "PluggerLogs" event; optional properties are left out of the map when null.
public final class PluggerLogs implements AnalyticsEvent {
    private final DescriptionProperty description;
    private final ExceptionClassProperty exceptionClass;
    private final LogTypeProperty logType;
    private final RequestTimeStampProperty requestTimeStamp;
    private final RequestedKeyProperty requestedKey;
    private final RequestedSourceProperty requestedSource;
    private final RequestedValueProperty requestedValue;
    private final ResponseTimeStampProperty responseTimeStamp;
    private final StackTraceProperty stackTrace;
    private final StatusCodeProperty statusCode;
    private final TagProperty tag;
    private final TraceIdProperty traceId;

    /**
     * The three underscore-prefixed parameters are the checked ones, and a null for any of them
     * throws before assignment. The rest are stored as given.
     */
    public PluggerLogs(DescriptionProperty _description, ExceptionClassProperty exceptionClass, LogTypeProperty _logType, RequestTimeStampProperty requestTimeStamp, RequestedKeyProperty requestedKey, RequestedSourceProperty requestedSource, RequestedValueProperty requestedValue, ResponseTimeStampProperty responseTimeStamp, StackTraceProperty stackTrace, StatusCodeProperty statusCode, TagProperty _tag, TraceIdProperty traceId) {
        Intrinsics.checkNotNullParameter(_description, "_description");
        Intrinsics.checkNotNullParameter(_logType, "_logType");
        Intrinsics.checkNotNullParameter(_tag, "_tag");
        this.description = _description;
        this.exceptionClass = exceptionClass;
        this.logType = _logType;
        this.requestTimeStamp = requestTimeStamp;
        this.requestedKey = requestedKey;
        this.requestedSource = requestedSource;
        this.requestedValue = requestedValue;
        this.responseTimeStamp = responseTimeStamp;
        this.stackTrace = stackTrace;
        this.statusCode = statusCode;
        this.tag = _tag;
        this.traceId = traceId;
    }

    @Override
    public final Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "PluggerLogs");
        // description, logType and tag are written without a guard because the constructor
        // guarantees them.
        map.put("description", this.description.getValue());
        // Each optional block reads its field once into a local and tests it, so a null property
        // never reaches getValue and its key is simply absent.
        ExceptionClassProperty exceptionClass = this.exceptionClass;
        if (exceptionClass != null) {
            map.put("exceptionClass", exceptionClass.getValue());
        }
        map.put("logType", this.logType.getValue());
        RequestTimeStampProperty requestTimeStamp = this.requestTimeStamp;
        if (requestTimeStamp != null) {
            // The timestamps are passed through as getValue returns them; nothing here converts
            // them or checks their order.
            map.put("requestTimeStamp", requestTimeStamp.getValue());
        }
        RequestedKeyProperty requestedKey = this.requestedKey;
        if (requestedKey != null) {
            map.put("requestedKey", requestedKey.getValue());
        }
        RequestedSourceProperty requestedSource = this.requestedSource;
        if (requestedSource != null) {
            map.put("requestedSource", requestedSource.getValue());
        }
        RequestedValueProperty requestedValue = this.requestedValue;
        if (requestedValue != null) {
            map.put("requestedValue", requestedValue.getValue());
        }
        ResponseTimeStampProperty responseTimeStamp = this.responseTimeStamp;
        if (responseTimeStamp != null) {
            map.put("responseTimeStamp", responseTimeStamp.getValue());
        }
        StackTraceProperty stackTrace = this.stackTrace;
        if (stackTrace != null) {
            map.put("stackTrace", stackTrace.getValue());
        }
        StatusCodeProperty statusCode = this.statusCode;
        if (statusCode != null) {
            map.put("statusCode", statusCode.getValue());
        }
        map.put("tag", this.tag.getValue());
        TraceIdProperty traceId = this.traceId;
        if (traceId != null) {
            map.put("traceId", traceId.getValue());
        }
        // A missing key is the only sign that a property was null, so readers should test
        // containsKey instead of expecting a null value.
        return map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluggerLogs)) {
            return false;
        }
        PluggerLogs other = (PluggerLogs) obj;
        // Comparison stops at the first field that differs, in declaration order, and the
        // instanceof check admits only PluggerLogs because the class is final.
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exceptionClass, other.exceptionClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logType, other.logType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestTimeStamp, other.requestTimeStamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestedKey, other.requestedKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestedSource, other.requestedSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestedValue, other.requestedValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseTimeStamp, other.responseTimeStamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stackTrace, other.stackTrace)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusCode, other.statusCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, other.tag)) {
            return false;
        }
        return Intrinsics.areEqual(this.traceId, other.traceId);
    }

    @Override
    public final int hashCode() {
        // Each field is added to the running total, which is then multiplied by 31, and nulls add
        // 0. For example, if only traceId is non-zero and hashes to 9, the result is 9.
        int hashCode = this.description.hashCode();
        ExceptionClassProperty exceptionClass = this.exceptionClass;
        int i = 0;
        int hashCode2 = ((((hashCode * 31) + (exceptionClass == null ? 0 : exceptionClass.hashCode())) * 31) + this.logType.hashCode()) * 31;
        RequestTimeStampProperty requestTimeStamp = this.requestTimeStamp;
        int hashCode3 = (hashCode2 + (requestTimeStamp == null ? 0 : requestTimeStamp.hashCode())) * 31;
        RequestedKeyProperty requestedKey = this.requestedKey;
        int hashCode4 = (hashCode3 + (requestedKey == null ? 0 : requestedKey.hashCode())) * 31;
        RequestedSourceProperty requestedSource = this.requestedSource;
        int hashCode5 = (hashCode4 + (requestedSource == null ? 0 : requestedSource.hashCode())) * 31;
        RequestedValueProperty requestedValue = this.requestedValue;
        int hashCode6 = (hashCode5 + (requestedValue == null ? 0 : requestedValue.hashCode())) * 31;
        ResponseTimeStampProperty responseTimeStamp = this.responseTimeStamp;
        int hashCode7 = (hashCode6 + (responseTimeStamp == null ? 0 : responseTimeStamp.hashCode())) * 31;
        StackTraceProperty stackTrace = this.stackTrace;
        int hashCode8 = (hashCode7 + (stackTrace == null ? 0 : stackTrace.hashCode())) * 31;
        StatusCodeProperty statusCode = this.statusCode;
        // The trailing multiply makes room for traceId, which is added last with no further
        // multiply.
        int hashCode9 = (((hashCode8 + (statusCode == null ? 0 : statusCode.hashCode())) * 31) + this.tag.hashCode()) * 31;
        TraceIdProperty traceId = this.traceId;
        if (traceId != null) {
            i = traceId.hashCode();
        }
        // This is plain int arithmetic, so large property hashes overflow silently and the result
        // can be negative.
        return hashCode9 + i;
    }

    @Override
    public final String toString() {
        return "PluggerLogs(_description=" + this.description + ", _exceptionClass=" + this.exceptionClass + ", _logType=" + this.logType + ", _requestTimeStamp=" + this.requestTimeStamp + ", _requestedKey=" + this.requestedKey + ", _requestedSource=" + this.requestedSource + ", _requestedValue=" + this.requestedValue + ", _responseTimeStamp=" + this.responseTimeStamp + ", _stackTrace=" + this.stackTrace + ", _statusCode=" + this.statusCode + ", _tag=" + this.tag + ", _traceId=" + this.traceId + ")";
    }
}
