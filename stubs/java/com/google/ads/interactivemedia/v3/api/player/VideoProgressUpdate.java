/* Stand-in for the Google IMA SDK's dynamic ad insertion (not served): the members the app calls, written for this
 * build. No ad server is reached: a stream request fails with an ad error, so the app plays its content without ads. */
package com.google.ads.interactivemedia.v3.api.player;

/** Where the player stands in its content, in milliseconds (or not ready). */
public class VideoProgressUpdate {
    public static final VideoProgressUpdate VIDEO_TIME_NOT_READY = new VideoProgressUpdate(-1, -1);

    private final long currentTimeMs;
    private final long durationMs;

    public VideoProgressUpdate(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
    }
}
