/* Stand-in for the Google IMA SDK's dynamic ad insertion (not served): the members the app calls, written for this
 * build. No ad server is reached: a stream request fails with an ad error, so the app plays its content without ads. */
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;

/** Where a stream's ads show: the view group over the player, and the player that plays the stream. */
public class StreamDisplayContainer {
    private final ViewGroup adContainer;
    private final VideoStreamPlayer player;

    StreamDisplayContainer(ViewGroup adContainer, VideoStreamPlayer player) {
        this.adContainer = adContainer;
        this.player = player;
    }
}
