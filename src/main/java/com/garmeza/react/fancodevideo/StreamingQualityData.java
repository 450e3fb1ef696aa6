/*
 * Immutable description of one selectable streaming quality: a track id, its height and its
 * bitrate as ints, plus a non-null title and subtitle. It is Serializable, so it can travel
 * through Java serialization; equality is identity because equals is not overridden.
 */
package com.garmeza.react.fancodevideo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class StreamingQualityData implements Serializable {
    private final int trackId;
    private final int height;
    private final int bitrate;
    private final String title;
    private final String subTitle;

    public final int getTrackId() {
        return this.trackId;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getBitrate() {
        return this.bitrate;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public StreamingQualityData(int trackId, int height, int bitrate, String title, String subTitle) {
        super();
        // A null title or subTitle throws NullPointerException before any field is set.
        Intrinsics.checkNotNull(title, "title");
        Intrinsics.checkNotNull(subTitle, "subTitle");
        this.trackId = trackId;
        this.height = height;
        this.bitrate = bitrate;
        this.title = title;
        this.subTitle = subTitle;
    }
}
