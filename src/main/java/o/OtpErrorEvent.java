/*
 * Analytics event for an OTP error that carries a message, a source and an optional variant. toMap
 * builds a map named "OTPError" for the analytics layer. Value-based equality and hashing treat a
 * null variant as its own value.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class OtpErrorEvent implements AnalyticsEvent {
    private final OtpErrorMessage errorMessage;
    private final OtpSource source;
    private final OtpVariant variant;

    /**
     * Message and source are null-checked, but the variant may be null.
     */
    public OtpErrorEvent(OtpErrorMessage _errorMessage, OtpSource _source, OtpVariant _variant) {
        Intrinsics.checkNotNull(_errorMessage, "_errorMessage");
        Intrinsics.checkNotNull(_source, "_source");
        this.errorMessage = _errorMessage;
        this.source = _source;
        this.variant = _variant;
    }

    @Override // o.AnalyticsEvent
    public Map<String, Object> toMap() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("eventName", "OTPError");
        hashMap.put("errorMessage", this.errorMessage.getValue());
        hashMap.put("source", this.source.getValue());
        OtpVariant variant = this.variant;
        // When the variant is null, the "variant" key is left out of the map entirely rather than
        // mapped to null.
        if (variant != null) {
            hashMap.put("variant", variant.getValue());
        }
        return hashMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpErrorEvent)) {
            return false;
        }
        OtpErrorEvent otpErrorEvent = (OtpErrorEvent) obj;
        if (!Intrinsics.areEqual(this.errorMessage, otpErrorEvent.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, otpErrorEvent.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variant, otpErrorEvent.variant)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.errorMessage.hashCode();
        int hashCode2 = this.source.hashCode();
        OtpVariant variant = this.variant;
        // A null variant contributes 0; hashes 5, 7 and null give (5*31+7)*31+0 = 5022.
        return (((hashCode * 31) + hashCode2) * 31) + (variant == null ? 0 : variant.hashCode());
    }

    @Override
    public String toString() {
        return "OTPError(_errorMessage=" + this.errorMessage + ", _source=" + this.source + ", _variant=" + this.variant + ')';
    }
}
