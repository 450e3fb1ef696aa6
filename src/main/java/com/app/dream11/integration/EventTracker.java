/*
 * Seven destination constants with no fields or behaviour; each destination is named by its
 * constant alone.
 */
package com.app.dream11.integration;

/**
 * The destinations an analytics event can be sent to: the app's own event pipeline or the
 * attribution partner.
 */
public enum EventTracker {
    IN_HOUSE,
    APPSFLYER,
    FIREBASE,
    FIREBASE_CRASHLYTICS,
    CLEVERTAP,
    IXTELIN,
    DATADOG
}
