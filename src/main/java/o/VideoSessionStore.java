/*
 * Holds process-wide playback state in static fields: a name, an action code, a track list,
 * int-keyed video sources, an event handle and the current video info. INSTANCE carries none of
 * this state; callers go through the static getters and setters. clear() resets the sources,
 * handle and info together, while name, action code and tracks keep their values.
 */
package o;

import com.alneren.video.base.VideoSource;
import common.VideoEvent;
import com.alneren.video.models.VideoInfo;
import com.alneren.video.models.VideoTrackInfo;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSessionStore {

    public static final VideoSessionStore INSTANCE = new VideoSessionStore();

    private VideoSessionStore() {
    }

    private static String name = "";
    /**
     * Stays -1 until setActionCode is called; clear() does not reset it.
     */
    private static int actionCode = -1;
    /**
     * getTracks hands out this list itself, so changes a caller makes to it show here until
     * setTracks replaces the reference.
     */
    private static ArrayList<VideoTrackInfo> tracks = new ArrayList();
    private static HashMap<Integer, VideoSource> sources = new HashMap<>();
    private static VideoEvent digest;
    private static VideoInfo videoInfo;

    public static void setDigest(VideoEvent handle) {
        digest = handle;
    }

    public static VideoEvent getDigest() {
        return digest;
    }

    public static VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public static void setVideoInfo(VideoInfo info) {
        videoInfo = info;
    }

    public static String getName() {
        return name;
    }

    public static void setName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        name = value;
    }

    public static void setActionCode(int code) {
        actionCode = code;
    }

    public static int getActionCode() {
        return actionCode;
    }

    public static ArrayList<VideoTrackInfo> getTracks() {
        return tracks;
    }

    public static void setTracks(ArrayList<VideoTrackInfo> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        tracks = list;
    }

    public static String defaultErrorMessage() {
        return "Something went wrong while playing the stream";
    }

    // Drops the cached sources together with the current handle and video info.
    public static void clear() {
        HashMap<Integer, VideoSource> hashMap = sources;
        if (hashMap != null) {
            hashMap.clear();
        }
        digest = null;
        videoInfo = null;
    }

    /**
     * Returns null for a key that was never stored or was dropped by clear().
     */
    public static VideoSource getSource(int key) {
        HashMap<Integer, VideoSource> hashMap = sources;
        if (hashMap != null) {
            return hashMap.get(Integer.valueOf(key));
        }
        return null;
    }

    /**
     * A second put with the same key replaces the earlier source.
     */
    public static void putSource(int key, VideoSource videoSource) {
        Intrinsics.checkNotNullParameter(videoSource, "videoSource");
        HashMap<Integer, VideoSource> hashMap = sources;
        if (hashMap != null) {
            hashMap.put(Integer.valueOf(key), videoSource);
        }
    }
}
