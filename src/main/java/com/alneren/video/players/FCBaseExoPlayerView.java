/*
 * An abstract player view built on ExoPlayer that turns player callbacks and ad-break signals into
 * named events, each with a map of data, and passes bitrate and track choices on to a
 * TrackSelectionHelper. Each constructor builds the event, track, failure and lifecycle helpers,
 * then attaches itself to a holder that all instances share through static fields, and onDestroy
 * detaches only the view attached last. Listeners live in a list that is also the lock for adding,
 * removing and dispatching. Subclasses supply the player through getExoPlayer, and the methods
 * here that use it do nothing when it returns null.
 */
package com.alneren.video.players;

import android.content.Context;
import android.util.AttributeSet;

import com.alneren.video.base.ExoPlayerConfig;
import com.alneren.video.base.PlayerView;
import com.alneren.video.base.VideoSource;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.source.TrackGroup;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import internal.CollectionUtils;
import internal.EmptyResult;
import internal.EventHelper;
import kotlin.ExceptionsKt;
import internal.FailureTracker;
import internal.LifecycleHelper;
import internal.PlayerAccess;
import internal.PlayerConfigManager;
import internal.PlayerEvent;
import internal.PlayerEventListener;
import internal.PlayerViewHolder;
import internal.RetryType;
import o.TrackSelectionHelper;

public abstract class FCBaseExoPlayerView extends PlayerView implements EventHelper.Listener, Player.Listener {
    /**
     * Static, so every instance of this view shares one holder; each constructor attaches the
     * newest view and only that view's onDestroy clears it.
     */
    private static PlayerViewHolder viewHolder = new PlayerViewHolder();
    /**
     * Static weak reference to the view most recently handed to the holder. onDestroy on any
     * instance compares itself against it, and being weak it does not by itself keep a discarded
     * view alive.
     */
    private static WeakReference<FCBaseExoPlayerView> attachedView;
    /**
     * Guarded by synchronizing on the list itself in dispatchEvent, addEventListener and
     * removeEventListener.
     */
    private final List<PlayerEventListener> eventListeners = new ArrayList<>();
    private final EventHelper eventHelper;
    private TrackSelectionHelper trackSelector;
    private final FailureTracker failureTracker;
    private final LifecycleHelper lifecycleHelper;
    /**
     * True only between an ad pause that stopped active playback and the matching resume in
     * onAdPlaybackChanged.
     */
    private boolean resumePending;

    protected final EventHelper getEventHelper() {
        return this.eventHelper;
    }

    protected final TrackSelectionHelper getTrackSelector() {
        return this.trackSelector;
    }

    protected final FailureTracker getFailureTracker() {
        return this.failureTracker;
    }

    protected final LifecycleHelper getLifecycleHelper() {
        return this.lifecycleHelper;
    }

    @Override
    public void onAdPlaybackChanged(boolean playWhenReady) {
        // remember that playback was stopped here so it can be picked up again later
        if (!playWhenReady && isPlaying()) {
            applyAdBreak();
            this.resumePending = true;
        }
        // Runs after the pause branch, so a call with playWhenReady true resumes only when an
        // earlier pause set the flag; the flag is cleared once that resume is made.
        if (playWhenReady && this.resumePending) {
            this.resumePending = false;
            resumeAfterAd();
        }
    }

    @Override
    public void onAdBreakStart() {
        // Applies the ad break without setting resumePending, so a later onAdPlaybackChanged(true)
        // resumes only if its own pause branch had also run while playing.
        applyAdBreak();
    }

    public FCBaseExoPlayerView(Context context) {
        super(context);
        // All four constructors run this same setup after their super call. buildSignatures is
        // called twice, once for the track selector and once for the failure tracker.
        this.eventHelper = new EventHelper(getContext());
        Context context2 = getContext();
        // The cast succeeds only if the shared PlayerViewHolder implements PlayerAccess.Provider;
        // otherwise construction fails with ClassCastException.
        PlayerAccess.Provider fcPlayerViewHolder = (PlayerAccess.Provider) viewHolder;
        ExoPlayerConfig exoPlayerConfig = PlayerConfigManager.getInstance().getExoPlayerConfig();
        this.trackSelector = new TrackSelectionHelper(context2, fcPlayerViewHolder, exoPlayerConfig, buildSignatures());
        // The failure tracker gets only a weak reference to this view.
        this.failureTracker = new FailureTracker(new WeakReference<>(this), buildSignatures());
        this.lifecycleHelper = new LifecycleHelper(getContext());
        // The static reference is overwritten before attaching, so constructing a second view
        // makes it the attached one and the first view's onDestroy will no longer clear the
        // holder.
        viewHolder.attach(attachedView = new WeakReference<FCBaseExoPlayerView>(this));
    }

    public FCBaseExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.eventHelper = new EventHelper(getContext());
        Context context2 = getContext();
        PlayerAccess.Provider fcPlayerViewHolder = (PlayerAccess.Provider) viewHolder;
        ExoPlayerConfig exoPlayerConfig = PlayerConfigManager.getInstance().getExoPlayerConfig();
        this.trackSelector = new TrackSelectionHelper(context2, fcPlayerViewHolder, exoPlayerConfig, buildSignatures());
        this.failureTracker = new FailureTracker(new WeakReference<>(this), buildSignatures());
        this.lifecycleHelper = new LifecycleHelper(getContext());
        viewHolder.attach(attachedView = new WeakReference<FCBaseExoPlayerView>(this));
    }

    public FCBaseExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passes 0 as defStyleRes so this form shares the four-argument super constructor.
        super(context, attrs, defStyleAttr, 0);
        this.eventHelper = new EventHelper(getContext());
        Context context2 = getContext();
        PlayerAccess.Provider fcPlayerViewHolder = (PlayerAccess.Provider) viewHolder;
        ExoPlayerConfig exoPlayerConfig = PlayerConfigManager.getInstance().getExoPlayerConfig();
        this.trackSelector = new TrackSelectionHelper(context2, fcPlayerViewHolder, exoPlayerConfig, buildSignatures());
        this.failureTracker = new FailureTracker(new WeakReference<>(this), buildSignatures());
        this.lifecycleHelper = new LifecycleHelper(getContext());
        viewHolder.attach(attachedView = new WeakReference<FCBaseExoPlayerView>(this));
    }

    public FCBaseExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.eventHelper = new EventHelper(getContext());
        Context context2 = getContext();
        PlayerAccess.Provider fcPlayerViewHolder = (PlayerAccess.Provider) viewHolder;
        ExoPlayerConfig exoPlayerConfig = PlayerConfigManager.getInstance().getExoPlayerConfig();
        this.trackSelector = new TrackSelectionHelper(context2, fcPlayerViewHolder, exoPlayerConfig, buildSignatures());
        this.failureTracker = new FailureTracker(new WeakReference<>(this), buildSignatures());
        this.lifecycleHelper = new LifecycleHelper(getContext());
        viewHolder.attach(attachedView = new WeakReference<FCBaseExoPlayerView>(this));
    }

    /**
     * Defaults to no custom controls; subclasses may override.
     */
    public boolean hasCustomControls() {
        return false;
    }

    @Override
    public void onResume() {
        this.lifecycleHelper.onResume();
        // The registration made here is undone in onPause, so the view is registered only between
        // a resume and the next pause.
        this.eventHelper.register(this);
    }

    @Override
    public void onPause() {
        this.lifecycleHelper.onPause();
        this.eventHelper.unregister();
    }

    @Override
    public void onDestroy() {
        // Clears the shared holder only when this view is the one last attached, so a newer view
        // stays attached.
        if (attachedView != null && attachedView.get() == this) {
            viewHolder.clear();
            attachedView = null;
        }
        // These releases run for every view, attached or not; the event helper is not released
        // here but through releaseEventHelper.
        this.failureTracker.release();
        this.lifecycleHelper.onDestroy();
    }

    protected final void notifyVideoLoaded(VideoSource videoSource) {
        // Applies the pending track selection first, then dispatches video_loaded with the source
        // under the key videoSource.
        this.trackSelector.applySelection();
        Map<String, Object> params = new HashMap<>();
        params.put("videoSource", videoSource);
        dispatchEvent("video_loaded", params);
    }

    /**
     * Kept separate from onDestroy, so callers must invoke it themselves to release the event
     * helper.
     */
    public void releaseEventHelper() {
        this.eventHelper.release();
    }

    @Override
    public void dispatchEvent(String eventName, Map<String, Object> eventData) {
        Object lock = this.eventListeners;
        synchronized (lock) {
            // Listeners are called while the lock is held, so another thread that adds or removes
            // a listener waits until every listener has returned.
            Iterator it = CollectionUtils.toList(this.eventListeners).iterator();
            while (it.hasNext()) {
                ((PlayerEventListener) it.next()).onEvent(new PlayerEvent(eventName).withData(eventData));
            }
            EmptyResult result = EmptyResult.INSTANCE;
        }
    }

    @Override
    public void addEventListener(PlayerEventListener eventListener) {
        Object lock = this.eventListeners;
        synchronized (lock) {
            // Duplicates are detected with equals via contains; a repeat add changes nothing and
            // is only logged at level 4.
            if (!this.eventListeners.contains(eventListener)) {
                this.eventListeners.add(eventListener);
            } else {
                log(4, "addEventListener", "id :" + eventListener);
                EmptyResult result = EmptyResult.INSTANCE;
            }
        }
    }

    @Override
    public void removeEventListener(PlayerEventListener eventListener) {
        Object lock = this.eventListeners;
        synchronized (lock) {
            // Removing a listener that was never added leaves the list unchanged.
            this.eventListeners.remove(eventListener);
        }
    }

    @Override
    public void setMaxBitRate(int maxBitrate) {
        this.trackSelector.setMaxBitrate(maxBitrate);
    }

    @Override
    public void setMinBitRate(int minBitrate) {
        this.trackSelector.setMinBitrate(minBitrate);
    }

    @Override
    public void setSelectedVideoTrack(String type, Object value) {
        // The type string and value pass unchanged to the helper, which decides how the value is
        // read; the audio and text setters below work the same way.
        this.trackSelector.setVideoSelection(type, value);
    }

    @Override
    public void setSelectedAudioTrack(String type, Object value) {
        this.trackSelector.setAudioSelection(type, value);
    }

    @Override
    public void setSelectedTextTrack(String type, Object value) {
        this.trackSelector.setTextSelection(type, value);
    }

    /**
     * May return null; setPlayBackRate, notifyTrackSelected and onTracksChanged check for that
     * before using it.
     */
    public abstract ExoPlayer getExoPlayer();

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Position jumps, timeline changes, loading changes and the first rendered frame are only
        // logged at level 4; no event is dispatched for them.
        log(4, "onPositionDiscontinuity", "oldPosition:" + oldPosition + " newPosition: " + newPosition + " reason " + reason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        log(4, "onTimelineChanged", "oldPosition:" + timeline + " reason " + reason);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        log(4, "onIsLoadingChanged", "isLoading:" + isLoading);
    }

    @Override
    public void onRenderedFirstFrame() {
        log(4, "onRenderedFirstFrame", null);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // The onError event carries the error code name, localized message, full stack trace, the
        // URLs the failure tracker has recorded, and a retry type derived from the numeric error
        // code.
        Map<String, Object> params = new HashMap<>();
        params.put("errorCode", error.getErrorCodeName());
        params.put("errorMessage", error.getLocalizedMessage());
        params.put("stackTrace", ExceptionsKt.stackTraceToString(error));
        params.put("failedUrls", this.failureTracker.getFailedUrls());
        RetryType.Resolver retryTypes = RetryType.RESOLVER;
        params.put("retryType", RetryType.Resolver.fromErrorCode(error.errorCode));
        dispatchEvent("onError", params);
        // Logged at level 6 only after listeners have received the event.
        log(6, "ExoPlayer:onPlayerError", error.getMessage());
    }

    @Override
    public void onMetadata(Metadata metadata) {
        // Each Id3Frame entry becomes a map of identifier (the frame id) and value (the text for a
        // TextInformationFrame, otherwise an empty string). An EventMessage maps its scheme URI
        // and value the same way, and any other entry type is skipped. For example, entries
        // [TextInformationFrame id "TIT2" value "Intro", an EventMessage, an entry of another
        // type] give a list of two maps.
        AbstractCollection timedMetadataList = new ArrayList();
        int length = metadata.length();
        for (int i = 0; i < length; i++) {
            Metadata.Entry entry = metadata.get(i);
            if (entry instanceof Id3Frame) {
                String value = "";
                if (entry instanceof TextInformationFrame) {
                    value = ((TextInformationFrame) entry).value;
                }
                String id = ((Id3Frame) entry).id;
                Map id32Tag = new HashMap();
                id32Tag.put("identifier", id);
                id32Tag.put("value", value);
                timedMetadataList.add(id32Tag);
            } else if (entry instanceof EventMessage) {
                Map eventMessage = new HashMap();
                String schemeIdUri = ((EventMessage) entry).schemeIdUri;
                eventMessage.put("identifier", schemeIdUri);
                String messageValue = ((EventMessage) entry).value;
                eventMessage.put("value", messageValue);
                timedMetadataList.add(eventMessage);
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("timedMetadataList", timedMetadataList);
        // Dispatched even when no entry matched, in which case the list is empty.
        dispatchEvent("timedMetadata", params);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        log(4, "ExoPlayer:onLoadingChanged", String.valueOf(isLoading));
    }

    @Override
    public void setTextTracks(ArrayList<Map<String, Object>> tracks) {
        // The tracks go only to the static check in TrackSelectionHelper; nothing is stored on
        // this view.
        TrackSelectionHelper.checkTracks(tracks);
    }

    @Override
    public void setPlayBackRate(float playBackRate) {
        // A rate of 0 is ignored. Any other rate sets speed with pitch fixed at 1.0; for example
        // 1.5 gives PlaybackParameters(1.5, 1.0).
        if (!(playBackRate == 0.0f)) {
            ExoPlayer exoPlayer = getExoPlayer();
            if (exoPlayer != null) {
                exoPlayer.setPlaybackParameters(new PlaybackParameters(playBackRate, 1.0f));
            }
        }
    }

    public final void notifyTrackSelected(Format trackFormat, TrackGroup trackGroup) {
        // Nothing is dispatched when there is no player. Otherwise the event carries actualBitrate
        // and maxBitrate plus whatever putSelectedTrack adds for the chosen format and group.
        if (getExoPlayer() != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("actualBitrate", this.failureTracker.getActualBitrate());
            params.put("maxBitrate", this.trackSelector.getMaxBitrate());
            TrackSelectionHelper.putSelectedTrack(trackGroup, trackFormat, params);
            dispatchEvent("onTrackSelected", params);
            log(4, "onTrackSelected  ", trackFormat.toString());
        }
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        // The interface's default handling runs first, and only then is the videoInfoKnown event
        // built.
        Player.Listener.super.onTracksChanged(tracks);
        if (getExoPlayer() != null) {
            Map<String, Object> params = new HashMap<>();
            // Track lists come from the track selector and actualBitrate from the failure tracker,
            // so videoInfoKnown combines the state of both helpers at the moment tracks change.
            params.put("audioTrackInfo", this.trackSelector.getAudioTracks());
            params.put("videoTrackInfo", this.trackSelector.getVideoTracks());
            params.put("textTrackInfo", this.trackSelector.getTextTracks());
            params.put("actualBitrate", this.failureTracker.getActualBitrate());
            params.put("maxBitrate", this.trackSelector.getMaxBitrate());
            dispatchEvent("videoInfoKnown", params);
            log(4, "onTracksChanged  ", tracks.toString());
        }
    }
}
