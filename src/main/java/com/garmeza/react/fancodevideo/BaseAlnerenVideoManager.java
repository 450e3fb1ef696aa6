/*
 * Base for classes that drive an FCVideoPlayer. The subclass supplies the player through the
 * constructor and then calls setVolume and setPlay, which turn simple arguments into player calls.
 */
package com.garmeza.react.fancodevideo;

import com.alneren.video.FCVideoPlayer;
import com.alneren.video.base.VideoSource;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAlnerenVideoManager {
    private final FCVideoPlayer player;

    public final void setVolume(VolumeEnum volume) {
        Intrinsics.checkNotNull(volume, "volume");
        // MUTE sets volume 0.0; any other value, which here means UN_MUTE, restores full volume
        // 1.0.
        if ( volume ==  VolumeEnum.MUTE) {
            player.setVolume(0.0F);
        } else {
            player.setVolume(1.0F);
        }

    }

    public final void setPlay(boolean isPlay, VideoSource videoSource) {
        Intrinsics.checkNotNull(videoSource, "videoSource");
        this.player.setPlay(isPlay, videoSource);
    }

    public BaseAlnerenVideoManager(FCVideoPlayer videoView) {
        super();
        Intrinsics.checkNotNull(videoView, "videoView");
        this.player = videoView;
    }

    public static enum VolumeEnum {
        MUTE,
        UN_MUTE;

        private VolumeEnum() {
        }
    }
}
