/* Stand-in for the Conviva video analytics SDK (not served): the members the app calls, written for this build.
 * Nothing is sent to an analytics service. */
package com.conviva.api;

/** The SDK's system settings: the HTTP timeout of its requests, in seconds. */
public class SystemSettings {
    public int httpTimeout;
}
