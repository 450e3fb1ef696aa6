package com.alneren.video.players.alneren.dai;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.alneren.video.players.FCBaseExoPlayerView;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.StreamRequest;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.AdViewProvider;

import java.util.HashMap;
import java.util.Map;

import common.AdsManagerLoadedListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import core.LogManager;
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource;
import kotlin.ExceptionsKt;
import o.AdAnalyticsKt;
import o.VideoEvent;

/**
 * The DAI extension manager. It holds the client-side and server-side DAI logic for the player view.
 */
public final class GoogleDAIExtensionManager implements AdsManagerLoadedListener, AdErrorEvent.AdErrorListener {

    /**
     * The ad insertion types.
     */
    public enum AdsType {
        /**
         * Client side ad insertion.
         */
        CLIENT_SIDE,
        /**
         * Server side ad insertion.
         */
        SERVER_SIDE
    }

    private final Context context;
    private final AdViewProvider adViewProvider;
    private final FCBaseExoPlayerView playerView;
    private final boolean clientSide;
    private final boolean keepAdView;
    private boolean active;
    private boolean adActive;
    private ImaAdsLoader adsLoader;
    private ImaServerSideAdInsertionMediaSource.AdsLoader adsManager;
    private ImaServerSideAdInsertionMediaSource.Factory mediaSourceFactoryWrapper;
    private DefaultMediaSourceFactory serverSideMediaSourceFactory;

    /**
     * @param context  a context.
     * @param adViewProvider  an ad view provider.
     * @param playerView  the FC player view.
     * @param clientSide  whether client side ad insertion is used when processing ad events.
     * @param keepAdView  if false, the ad view is hidden when an ad starts.
     */
    public GoogleDAIExtensionManager(
            final Context context,
            final AdViewProvider adViewProvider,
            final FCBaseExoPlayerView playerView,
            final boolean clientSide,
            final boolean keepAdView
    ) {
        this.context = context;
        this.adViewProvider = adViewProvider;
        this.playerView = playerView;
        this.clientSide = clientSide;
        this.keepAdView = keepAdView;
    }

    /**
     * Gets the server side media source factory.
     *
     * @return  the media source factory for server side DAI.
     */
    public DefaultMediaSourceFactory getServerSideMediaSourceFactory() {
        return serverSideMediaSourceFactory;
    }

    /**
     * Starts server side DAI. It requires a media source factory that will be wrapped in the final IMA one.
     *
     * @param mediaSourceFactory  the original media source factory.
     */
    public void startServerSide(final DefaultMediaSourceFactory mediaSourceFactory) {
        initServerSide(mediaSourceFactory);
        // active is set after init, so an exception during setup leaves the manager inactive.
        active = true;
    }

    /**
     * Starts client side DAI. It requires a media source factory that will be wrapped in the final IMA one.
     *
     * @param mediaSourceFactory  the original media source factory.
     */
    public void startClientSide(final DefaultMediaSourceFactory mediaSourceFactory) {
        initClientSide(mediaSourceFactory);
        active = true;
    }

    /**
     * Creates a client side ads loader.
     */
    private void initClientSide(final DefaultMediaSourceFactory mediaSourceFactory) {
        final ImaAdsLoader.Builder adsLoaderBuilder = new ImaAdsLoader.Builder(context);
        adsLoaderBuilder.setDebugModeEnabled(true);
        adsLoaderBuilder.setAdEventListener(this);
        adsLoaderBuilder.setAdErrorListener(this);

        adsLoader = adsLoaderBuilder.build();
        if (adsLoader != null) adsLoader.setPlayer(playerView.getExoPlayer());

        // The provider lambda returns whatever adsLoader holds when it is called, even if release
        // has since set it to null.
        mediaSourceFactory.setLocalAdInsertionComponents(configuration -> adsLoader, adViewProvider);
    }

    /**
     * Creates a server side ads loader.
     */
    private void initServerSide(final DefaultMediaSourceFactory mediaSourceFactory) {
        final ImaServerSideAdInsertionMediaSource.AdsLoader.Builder builder = new ImaServerSideAdInsertionMediaSource.AdsLoader.Builder(context, adViewProvider);
        builder.setAdEventListener(this);
        builder.setAdErrorListener(this);

        adsManager = builder.build();

        // The wrapper is created even when build returned null, so isServerSideReady can report
        // true without a controller.
        mediaSourceFactoryWrapper = new ImaServerSideAdInsertionMediaSource.Factory(adsManager, mediaSourceFactory);
        // The returned factory is what getServerSideMediaSourceFactory exposes; isServerSideReady
        // depends on it and the wrapper both being set.
        serverSideMediaSourceFactory = mediaSourceFactory.setServerSideAdInsertionMediaSourceFactory(mediaSourceFactoryWrapper);

        if (adsManager != null) adsManager.setPlayer(playerView.getExoPlayer());
    }

    /**
     * The stream request of the server side ads; the IMA extension's loader builds its requests
     * from the media item itself, so the manager holds none.
     */
    public StreamRequest getStreamRequest() {
        return null;
    }

    /**
     * Whether server side was started and is ready to be used.
     *
     * @return true if the media source factory wrapper and the server side media source factory were created.
     */
    public boolean isServerSideReady() {
        return mediaSourceFactoryWrapper != null && serverSideMediaSourceFactory != null;
    }

    /**
     * @return true if server side or client side DAI is running.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * @return true if an ad is playing right now.
     */
    public boolean isAdActive() {
        return adActive;
    }

    /**
     * Destroys the ads manager and releases the ads loader.
     */
    public void release() {
        // Cleared first so isActive reports false even if the teardown below throws.
        active = false;

        // The player is detached before destroy so the controller stops getting playback
        // callbacks.
        if (adsManager != null) adsManager.setPlayer(null);
        if (adsManager != null) adsManager.release();
        adsManager = null;

        if (adsLoader != null) adsLoader.setPlayer(null);
        if (adsLoader != null) adsLoader.release();
        adsLoader = null;
    }

    @Override
    public void onAdsManagerLoaded(final AdsManager adsManager) {
        // Cue points are sent only when the client-side loader exists. The adsManager parameter
        // hides the field of the same name.
        if (adsLoader != null) {
            final Map<String, Object> params = new HashMap<>();
            params.put("cuePoints", adsManager.getAdCuePoints());
            playerView.sendEvent("onCuePointsChanged", params);
        }
    }

    @Override
    public void onAdEvent(final AdEvent event) {
        log(Log.VERBOSE, "onAdEvent", "event " + event);

        // A null result means the event maps to nothing to report, and neither adActive nor the
        // view changes.
        final VideoEvent eventResult = AdAnalyticsKt.adEventParams(event, adViewProvider, clientSide);
        if (eventResult != null) {
            if (AdAnalyticsKt.isPrerollStart(eventResult)) {
                adActive = true;
                // Hide the ad view unless it should be kept.
                if (!keepAdView) {
                    final View adViewGroup = adViewProvider.getAdViewGroup();
                    if (adViewGroup != null) adViewGroup.setVisibility(View.GONE);
                }
            }
            // Start and finish are checked separately, so one event can set adActive and then
            // clear it again.
            if (AdAnalyticsKt.isPrerollEnd(eventResult)) {
                adActive = false;
            }
            playerView.sendEvent(eventResult.getEventName(), eventResult.getParams());
        }
    }

    @Override
    public void onAdError(final AdErrorEvent event) {
        final Map<String, Object> params = new HashMap<>();
        // A missing event or error still sends adsLoadError, with null values for all three
        // fields.
        params.put("errorCode", event != null && event.getError() != null ? event.getError().getErrorCode() : null);
        params.put("errorMessage", event != null && event.getError() != null ? event.getError().getLocalizedMessage() : null);
        params.put("stackTrace", event != null && event.getError() != null ? ExceptionsKt.stackTraceToString(event.getError()) : null);
        playerView.sendEvent("adsLoadError", params);

        // Logged after sending, so the event reaches the listener even if logging throws.
        log(Log.ERROR, "onAdError", "add error event " + event);
    }

    /**
     * Logs a message. See {@link LogManager}.
     */
    private static void log(
            final int level, final String methodName, final String extraString
    ) {
        // The message has the form " methodName-<name> extraString- <text>" under the tag
        // "GoogleDAIManager ".
        LogManager.getInstance().getLogger().log(level, "GoogleDAIManager ",
                new StringBuilder()
                        .append(" methodName")
                        .append('-')
                        .append(methodName)
                        .append(" extraString- ")
                        .append(extraString)
                        .toString()
        );
    }
}
