package com.datadog.android.privacy;

/**
 * Stand-in for the Datadog Android SDK's tracking consent (the SDK is not served): whether events
 * may be sent, may not, or wait for the user's answer.
 */
public enum TrackingConsent {
    GRANTED,
    NOT_GRANTED,
    PENDING
}
