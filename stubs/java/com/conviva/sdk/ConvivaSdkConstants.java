/* Stand-in for the Conviva video analytics SDK (not served): the members the app calls, written for this build.
 * Nothing is sent to an analytics service: what is reported is noted in the log. */
package com.conviva.sdk;

/** The values the SDK's reports take. */
public final class ConvivaSdkConstants {
    private ConvivaSdkConstants() {
    }

    public enum PlayerState {
        STOPPED, PLAYING, BUFFERING, PAUSED, UNKNOWN
    }

    public enum AdPosition {
        PREROLL, MIDROLL, POSTROLL
    }

    public enum AdType {
        CLIENT_SIDE, SERVER_SIDE
    }

    public enum AdPlayer {
        CONTENT, SEPARATE
    }

    public enum Events {
        USER_WAIT_STARTED, USER_WAIT_ENDED
    }
}
