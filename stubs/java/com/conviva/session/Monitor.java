/* Stand-in for the Conviva video analytics SDK (not served): the members the app calls, written for this build.
 * Nothing is sent to an analytics service. */
package com.conviva.session;

/** The SDK's monitor of one video session. */
public class Monitor {
    /** The player's state as the monitor reports it. */
    public enum InternalPlayerState {
        STOPPED, PLAYING, BUFFERING, PAUSED, UNKNOWN, NOT_MONITORED
    }
}
