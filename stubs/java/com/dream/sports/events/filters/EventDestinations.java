/* Stand-in for the plugger SDK's events plugin (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package com.dream.sports.events.filters;

/** Where an event goes: the in-house pipeline or one of the analytics partners. */
public enum EventDestinations {
    APPSFLYER, FIREBASE, FIREBASE_CRASHLYTICS, CLEVERTAP, IN_HOUSE, APPTIMIZE, IXTELIN, DATADOG, SEGMENT
}
