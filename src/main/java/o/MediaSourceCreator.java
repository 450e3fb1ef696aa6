/*
 * Turns a VideoSource into an ExoPlayer MediaSource and reports completion through a
 * MediaSourceCallback. createMediaSource picks one of three paths. Plain content goes straight
 * through prepareMediaItem and buildMediaSource. A stream whose SSAI uses the IMA DAI core type
 * first waits for ssaiManager to return a stream URL, then builds. Other ad-enabled sources
 * register client-side ads and may start the DAI extension before building. prepareMediaItem fills
 * the shared fields that later steps read, so it must run before buildMediaSource, registerSource
 * or getDefaultMediaSourceFactory. The built source is kept in mediaSource and read through
 * getMediaSource after onSuccess.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.GoogleSsaiManager;

import com.alneren.video.base.DAISDKType;
import com.alneren.video.base.SSAI;
import com.alneren.video.base.VideoSource;
import com.alneren.video.drm.DRMDetails;
import com.alneren.video.players.alneren.dai.GoogleDAIExtensionManager;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.util.HashSet;

public final class MediaSourceCreator {

    private final Context context;
    private final GoogleDAIExtensionManager daiExtensionManager;
    private final GoogleSsaiManager ssaiManager;
    /**
     * Retry count passed to every load-error policy built in createMediaSourceFactory; the
     * constructor fixes it at 3.
     */
    private final int retryCount;


    /**
     * Static, so it is shared by all instances: it holds hash codes of sources whose client-side
     * ads were already started, so registerSource starts them at most once per hash code.
     */
    private static final HashSet<Integer> seenSourceHashes = new HashSet<>();

    /**
     * These fields are written by prepareMediaItem and overwritten on each call, so the build
     * steps always see the values of the most recently prepared source.
     */
    private MediaSource mediaSource;
    private MediaItem mediaItem;
    private MediaSource.Factory mediaSourceFactory;
    private DataSource.Factory mediaDataSourceFactory;
    private Uri contentUri;


    public MediaSourceCreator(
            @NonNull Context context,
            @NonNull GoogleDAIExtensionManager daiExtensionManager,
            @NonNull GoogleSsaiManager ssaiManager
    ) {
        this.context = context;
        this.daiExtensionManager = daiExtensionManager;
        this.ssaiManager = ssaiManager;
        this.retryCount = 3;
    }

    /**
     * Null until one of the create paths has built a source; on the DAI-core path it is set only
     * later, inside the stream listener.
     */
    public final MediaSource getMediaSource() {
        return mediaSource;
    }

    public final void createMediaSource(
            @NonNull VideoSource videoSource,
            @NonNull MediaSourceCallback mediaSourceCallback
    ) {
        // Either server-side or client-side ads move the source off the plain path.
        if (videoSource.getSsai().isEnabled() || videoSource.getCsai().isAdEnabled()) {
            // Only the IMA DAI core type needs an asynchronous URL request; onSuccess or onFailure
            // then arrives later from the listener, so the method returns here without building
            // anything.
            if (videoSource.getSsai().isEnabled() &&
                    TextUtils.equals(
                            videoSource.getSsai().getProvider(),
                            SSAI.Companion.getGoogleProvider()
                    ) &&
                    videoSource.getSsai().getDaiType() == DAISDKType.IMA_DAI_CORE) {
                requestDaiUrl(videoSource, mediaSourceCallback);
                return;
            }
            createMediaSourceWithDai(videoSource, mediaSourceCallback);
        } else {
            prepareMediaItem(videoSource);
            buildMediaSource(mediaSourceCallback);
        }
    }

    private void prepareMediaItem(@NonNull VideoSource videoSource) {
        mediaDataSourceFactory = this.createDataSourceFactory(videoSource);
        contentUri = this.resolveUri(videoSource);
        mediaItem = buildMediaItem(contentUri, videoSource);
        mediaSourceFactory = this.createMediaSourceFactory(contentUri, videoSource);
    }

    /**
     * Requires prepareMediaItem to have run first; otherwise mediaSourceFactory is still null and
     * the call throws a NullPointerException.
     */
    private void buildMediaSource(@NonNull MediaSourceCallback mediaSourceCallback) {
        mediaSource = mediaSourceFactory.createMediaSource(mediaItem);
        mediaSourceCallback.onSuccess();
    }

    private void createMediaSourceWithDai(
            @NonNull VideoSource videoSource,
            @NonNull MediaSourceCallback mediaSourceCallback
    ) {
        prepareMediaItem(videoSource);
        // Registration must follow prepareMediaItem because the client-side start reads
        // mediaSourceFactory through getDefaultMediaSourceFactory.
        this.registerSource(videoSource);
        if (videoSource.getSsai().isEnabled() &&
                TextUtils.equals(
                        videoSource.getSsai().getProvider(),
                        SSAI.Companion.getGoogleProvider()
                ) &&
                videoSource.getSsai().getDaiType() == DAISDKType.IMA_DAI_EXTENSION) {

            // The extension variant is started synchronously, and its stream request is then
            // copied onto the source's SSAI settings.
            daiExtensionManager.startServerSide(getDefaultMediaSourceFactory());
            videoSource.getSsai().setStreamRequest(daiExtensionManager.getStreamRequest());
        }

        // Whenever SSAI is enabled, the extension manager's server-side factory builds the source,
        // whatever the provider or DAI type; otherwise the factory prepared for this source does.
        mediaSource = videoSource.getSsai().isEnabled()
                ? daiExtensionManager.getServerSideMediaSourceFactory().createMediaSource(mediaItem)
                : mediaSourceFactory.createMediaSource(mediaItem);
        mediaSourceCallback.onSuccess();
    }

    private void requestDaiUrl(
            @NonNull final VideoSource videoSource,
            @NonNull final MediaSourceCallback mediaSourceCallback
    ) {

        ssaiManager.requestStream(videoSource, new GoogleSsaiManager.StreamListener() {
            @Override
            public void onUrlLoaded(@NonNull String daiUrl) {
                logSsai(4, "playUrl", "player call back " + daiUrl);
                // The returned URL gets the source's query parameters appended after a '?', so URL
                // u with parameters a=1 becomes u?a=1. The synchronous steps then run again with
                // the updated SSAI settings.
                videoSource.getSsai().setPlayUrl(
                        daiUrl + '?' + videoSource.getSsai().getQueryParams()
                );
                MediaSourceCreator.this.prepareMediaItem(videoSource);
                MediaSourceCreator.this.registerSource(videoSource);
                MediaSourceCreator.this.buildMediaSource(mediaSourceCallback);
            }

            @Override
            public void onStreamError() {
                // On error no source is built, so getMediaSource keeps whatever value it held
                // before.
                logSsai(4, "onAdFailed", "player call back");
                mediaSourceCallback.onFailure();
            }

        });
    }

    private void registerSource(VideoSource videoSource) {
        // All four conditions must hold: client-side ads are on, the ad URL is non-empty, this
        // hash code has not been seen yet, and the ads mode is anything but 3. Two different
        // sources with equal hash codes count as already seen.
        if (videoSource.getCsai().isAdEnabled() &&
                !TextUtils.isEmpty(videoSource.getCsai().getAdUrl()) &&
                !seenSourceHashes.contains(videoSource.hashCode()) &&
                PlayerEnvironment.getInstance().getConfig().getAdsConfig().getAdsMode() != 3) {
            seenSourceHashes.add(videoSource.hashCode());
            daiExtensionManager.startClientSide(getDefaultMediaSourceFactory());
        }
    }

    /**
     * Returns null when the prepared factory is a format-specific one. Ad-bearing sources always
     * get a DefaultMediaSourceFactory from createMediaSourceFactory, so both callers receive a
     * non-null factory after prepareMediaItem.
     */
    private DefaultMediaSourceFactory getDefaultMediaSourceFactory() {
        return mediaSourceFactory != null &&
                mediaSourceFactory instanceof DefaultMediaSourceFactory
                ? (DefaultMediaSourceFactory) mediaSourceFactory
                : null;
    }

    /**
     * onFailure is sent only when the DAI stream request fails; onSuccess means getMediaSource now
     * returns the newly built source.
     */
    public interface MediaSourceCallback {
        void onSuccess();
        void onFailure();
    }

    /**
     * The source's network protocol and request headers select the data source factory that the
     * environment's provider returns.
     */
    private DataSource.Factory createDataSourceFactory(@NonNull VideoSource videoSource) {
        return PlayerEnvironment.getInstance().getDataSourceFactoryProvider().getDataSourceFactory(
                context,
                videoSource.getNetworkProtocol(),
                videoSource.getRequestHeaders()
        );
    }

    /**
     * SSAI sources use their play URI when one is set; otherwise, and for every non-SSAI source,
     * the plain URL string is parsed.
     */
    private Uri resolveUri(VideoSource videoSource) {
        return videoSource.getSsai().isEnabled() ?
                videoSource.getSsai().hasPlayUri() ?
                        videoSource.getSsai().getPlayUri() :
                        Uri.parse(videoSource.getUrlString()) :
                Uri.parse(videoSource.getUrlString());
    }

    private static MediaItem buildMediaItem(Uri uri, VideoSource videoSource) {
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder().setUri(uri);
        // If building the ads configuration throws, the stack trace is printed and the item is
        // built without an ads configuration.
        if (videoSource.getCsai().isAdEnabled()) {
            try {
                mediaItemBuilder.setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(
                        videoSource.getCsai().getAdUrl())).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Any DRM details make this a Widevine, multi-session item and force the DASH MIME type,
        // whatever the URI's extension says.
        if (videoSource.getDrmDetails() != null) {
            DRMDetails drmDetails = videoSource.getDrmDetails();
            mediaItemBuilder.setDrmConfiguration(
                            new MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                                    .setLicenseUri(drmDetails != null ? drmDetails.getLicenceUrl() : null)
                                    .setMultiSession(true)
                                    .build())
                    .setMimeType(MimeTypes.APPLICATION_MPD);
        }
        return mediaItemBuilder.build();
    }

    private MediaSource.Factory createMediaSourceFactory(Uri uri, @NonNull VideoSource videoSource) {
        // The last path segment drives content-type inference; a URI with no path segment falls
        // back to its "format" query parameter instead.
        String lastPathSegment = uri.getLastPathSegment();
        if (lastPathSegment == null) {
            lastPathSegment = uri.getQueryParameter("format");
        }

        // Ad-bearing sources skip type inference and always get a DefaultMediaSourceFactory, which
        // is the only class getDefaultMediaSourceFactory will hand to the DAI manager.
        if ((videoSource.getSsai().isEnabled() &&
                SSAI.Companion.getGoogleProvider().equals(
                        videoSource.getSsai().getProvider()
                )) ||
                videoSource.getCsai().isAdEnabled()) {
            return new DefaultMediaSourceFactory(mediaDataSourceFactory)
                    .setLoadErrorHandlingPolicy(LoadErrorPolicies.Companion.withRetryCount(retryCount));
        } else {
            // 5 matches none of the supported types, so an empty segment is rejected below
            int type = TextUtils.isEmpty(lastPathSegment) ?
                    5 :
                    Util.inferContentType(lastPathSegment);

            // For example, a segment ending in .mpd infers DASH and one ending in .m3u8 infers
            // HLS, while an unrecognized name gives TYPE_OTHER and a progressive source.
            switch (type) {
                case C.TYPE_SS:
                    return new SsMediaSource.Factory(
                            new DefaultSsChunkSource.Factory(mediaDataSourceFactory),
                            mediaDataSourceFactory
                    )
                            .setLoadErrorHandlingPolicy(LoadErrorPolicies.Companion.withRetryCount(retryCount));

                case C.TYPE_DASH:
                    return new DashMediaSource.Factory(
                            new DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                            mediaDataSourceFactory
                    )
                            .setLoadErrorHandlingPolicy(LoadErrorPolicies.Companion.withRetryCount(retryCount));

                // Chunkless preparation lets HLS prepare from the playlist alone, without first
                // loading media segments.
                case C.TYPE_HLS:
                    return new HlsMediaSource.Factory(mediaDataSourceFactory)
                            .setAllowChunklessPreparation(true)
                            .setLoadErrorHandlingPolicy(LoadErrorPolicies.Companion.withRetryCount(retryCount));

                case C.TYPE_OTHER:
                    return new ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                            .setLoadErrorHandlingPolicy(LoadErrorPolicies.Companion.withRetryCount(retryCount));

                default:
                    // Reached for the empty-segment marker or any type not listed above; the
                    // exception propagates out of prepareMediaItem and through the create path
                    // that called it.
                    throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * Every message is logged under the tag SSAI as "method / message" at the level given.
     */
    public static void logSsai(int log, @NonNull String method, @NonNull String message) {
        PlayerEnvironment.getInstance().getLogger()
                .log(log, "SSAI", method + " / " + message);
    }
}
