/*
 * Listens to ExoPlayer load and bandwidth events, logs them, and forwards two events to the player
 * view: "httpLoadError" for failed loads and "bandwidthReport" with the current video size, track
 * id and combined bitrate. Peak bitrates from load data are kept per track kind and summed once
 * both are known, and that sum is reported in kbps. Load errors are deduplicated per URL and
 * status code through responseHeadersCache, which every completed load empties. The view is held
 * weakly and can be detached, after which dispatches are skipped.
 */
package o;

import com.alneren.video.players.FCBaseExoPlayerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import android.text.TextUtils;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class PlayerAnalyticsListener implements AnalyticsListener, BandwidthMeter.EventListener {

    /**
     * Weak so this listener does not keep the view alive; get() returns null once cleared or
     * collected.
     */
    private final WeakReference<FCBaseExoPlayerView> playerView;
    private final PlayerLogger logger;
    /**
     * Each starts at -1, meaning not yet known; the total is set only after both parts are
     * non-negative.
     */
    private int totalBitrate;
    private int videoBitrate;
    private int audioBitrate;
    /**
     * Per URL, the attributes of the last reported error, with its httpStatusCode stored as a
     * String.
     */
    private HashMap<String, Map<String, String>> responseHeadersCache;

    public PlayerAnalyticsListener(
            WeakReference<FCBaseExoPlayerView> exoPlayerView,
            PlayerLogger logger
    ) {
        // Kotlin's null checks throw if either argument is null.
        Intrinsics.checkNotNullParameter(exoPlayerView, "exoPlayerView");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.playerView = exoPlayerView;
        this.logger = logger;
        this.totalBitrate = -1;
        this.videoBitrate = -1;
        this.audioBitrate = -1;
        this.responseHeadersCache = new HashMap<>();
    }
    public final HashMap<String, Map<String, String>> getResponseHeadersCache(){
        return  responseHeadersCache;
    }

    @Override
    public void onLoadCompleted(
            AnalyticsListener.EventTime eventTime,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData
    ) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        AnalyticsListener.super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);

        // Clearing on every completed load means a repeated error after any completed load is
        // reported again.
        responseHeadersCache.clear();

        String urlString = loadEventInfo.uri.toString() + "";
        log(2, "FCExoAnalyticsListener", "onLoadCompleted " + urlString + " Response Headers " + loadEventInfo.responseHeaders);
        // Seeds bitrates from a completed load only while the total is still unknown; later
        // changes come through onDownstreamFormatChanged.
        if (mediaLoadData.trackFormat != null && -1 == totalBitrate) {
            Format trackFormat = mediaLoadData.trackFormat;
            Intrinsics.checkNotNull(trackFormat);
            if (trackFormat.peakBitrate >= 0) {
                updateBitrates(mediaLoadData);
            }
        }
    }

    @Override
    public void onLoadStarted(
            AnalyticsListener.EventTime eventTime,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData
    ) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        AnalyticsListener.super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
        String urlString = loadEventInfo.uri.toString() + "";
        log(2, "onLoadStarted", ' ' + urlString + ' ');
    }

    @Override
    public void onLoadCanceled(
            AnalyticsListener.EventTime eventTime,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData
    ) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        AnalyticsListener.super.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData);
        String urlString = loadEventInfo.uri.toString() + "";
        log(2, "onLoadCanceled", ' ' + urlString);
    }

    @Override
    public void onLoadError(
            AnalyticsListener.EventTime eventTime,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData,
            IOException error,
            boolean wasCanceled
    ) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        Intrinsics.checkNotNullParameter(error, "error");
        AnalyticsListener.super.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);

        // Any exception in this block, including from the recorder lookup, is logged and not
        // rethrown.
        try {
            String urlString = loadEventInfo.uri.toString() + "";
            MockResponseRecorder.ResponseMetaData cdnErrorHeaders = MockResponseRecorder.Companion.lookup(urlString);
            HashMap<String, Object> errorAttributes = new HashMap<>();
            errorAttributes.put("responseHeaders", cdnErrorHeaders.getResponseHeaders());
            errorAttributes.put("httpStatusCode", String.valueOf(cdnErrorHeaders.getHttpStatusCode()));

            // An error already reported for this URL with the same status code is not reported again.
            boolean callFlag = false;
            if (responseHeadersCache.containsKey(urlString)) {
                Object obj = responseHeadersCache.get(urlString);
                Intrinsics.checkNotNull(obj);
                Map<String, String> ttt = (Map<String, String>) obj;
                if (ttt != null) {
                    if (ttt.containsKey("httpStatusCode")) {
                        // Compared as strings: a second 404 for the same URL is skipped, while a
                        // 503 is dispatched and replaces the entry.
                        callFlag = String.valueOf(cdnErrorHeaders.getHttpStatusCode()).equals(responseHeadersCache.get(urlString).get("httpStatusCode"));
                    }
                }
            }

            // The entry is stored before dispatch so the next error for this URL is compared
            // against it.
            if (!callFlag) {
                ((Map) responseHeadersCache).put(urlString, errorAttributes);
                Map<String, Object> headerErrorAttributes = new HashMap<>();
                headerErrorAttributes.put("url", urlString);
                headerErrorAttributes.put("errorMessage", error.getMessage());
                headerErrorAttributes.put("responseHeaders", cdnErrorHeaders.getResponseHeaders());
                // Unlike the cached copy, the dispatched status code keeps its original type.
                headerErrorAttributes.put("httpStatusCode", cdnErrorHeaders.getHttpStatusCode());
                headerErrorAttributes.put("cdnErrorType", cdnErrorHeaders.getCdnErrorType());
                headerErrorAttributes.put("stackTrace", Log.getStackTraceString(error));

                FCBaseExoPlayerView exoPlayerView = playerView.get();
                if (exoPlayerView != null) {
                    exoPlayerView.dispatchEvent("httpLoadError", headerErrorAttributes);
                }

                log(2, "onLoadError", ' ' + urlString + ' ' + error.getMessage() + " responseHeaders " + cdnErrorHeaders.getResponseHeaders() + " httpStatusCode " + cdnErrorHeaders.getHttpStatusCode());
            }
        } catch (Exception e) {
            log(2, "onLoadError", Log.getStackTraceString(e));
        }
    }

    @Override
    public void onDownstreamFormatChanged(AnalyticsListener.EventTime eventTime,
                                          MediaLoadData mediaLoadData) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        updateBitrates(mediaLoadData);
    }

    /**
     * Needs a track format whose peakBitrate is not -1. Type 0 sets video and zeroes audio, type 1
     * sets audio, type 2 sets video; e.g. video 2_000_000 then audio 128_000 gives a total of
     * 2_128_000, reported as 2128.
     */
    private void updateBitrates(MediaLoadData mediaLoadData) {
        if ((mediaLoadData != null ? mediaLoadData.trackFormat : null) != null) {
            Format trackFormat = mediaLoadData.trackFormat;
            Intrinsics.checkNotNull(trackFormat);
            if (trackFormat.peakBitrate != -1) {
                Format trackFormat2;
                if (mediaLoadData.trackType == 0) {
                    trackFormat2 = mediaLoadData.trackFormat;
                    Intrinsics.checkNotNull(trackFormat2);
                    videoBitrate=trackFormat2.peakBitrate;
                    audioBitrate=0;
                } else if (mediaLoadData.trackType == 1) {
                    trackFormat2 = mediaLoadData.trackFormat;
                    Intrinsics.checkNotNull(trackFormat2);
                     audioBitrate=trackFormat2.peakBitrate;
                } else if (mediaLoadData.trackType == 2) {
                    trackFormat2 = mediaLoadData.trackFormat;
                    Intrinsics.checkNotNull(trackFormat2);
                    videoBitrate=trackFormat2.peakBitrate;
                }
                // With one part still -1 nothing is reported, so a type 2 load alone waits for a
                // type 1 or type 0 load.
                if (audioBitrate >= 0 && videoBitrate >= 0) {
                    totalBitrate = audioBitrate + videoBitrate;
                    reportBandwidth();
                }
            }
        }
    }
/**
 * After this, reportBandwidth and onLoadError find no view and dispatch nothing.
 */
public  final void detachPlayerView(){
    playerView.clear();
}
    @Override
    public void onBandwidthSample(
            int elapsedMs,
            long bytes,
            long bitrateEstimate
    ) {
        // Reports on every sample, ignoring its values; before any bitrate is known the total -1
        // is sent as 0 because -1 / 1000 truncates to 0.
        reportBandwidth();
    }

    /**
     * Width and height default to 0 and trackId to "-1" when there is no view, player or video
     * format, or the format id is empty.
     */
    private  void reportBandwidth() {
        ExoPlayer player = null;
        FCBaseExoPlayerView view = playerView.get();
        if (view != null) {
            player = view.getExoPlayer();
        }
        Format videoFormat = null;
        if (player != null) {
            videoFormat = player.getVideoFormat();
        }

        Map<String, Object> attributesJSON = new HashMap<>();
        attributesJSON.put(
                "width",
                videoFormat != null ? (Object) videoFormat.width : 0
        );
        attributesJSON.put(
                "height",
                videoFormat != null ? (Object) videoFormat.height : 0
        );
        String trackId = videoFormat != null && !TextUtils.isEmpty(videoFormat.id) ?
                videoFormat.id : "-1";
        Intrinsics.checkNotNull(trackId);
        attributesJSON.put(
                "trackId",
                trackId
        );
        // Integer division, so 2_128_000 becomes 2128 and any remainder is dropped.
        attributesJSON.put("actualBitrate", totalBitrate / 1000);
        FCBaseExoPlayerView exoPlayerView = playerView.get();
        if (exoPlayerView != null) {
                exoPlayerView.dispatchEvent("bandwidthReport",attributesJSON);
        }
    }

    /**
     * Sends under the tag "FCExoAnalyticsListener" with the method name prefixed.
     */
    public final void log(int level, String s, String message) {
        Intrinsics.checkNotNullParameter(s, "methodName");
        logger.log(level, "FCExoAnalyticsListener", s + ' ' + message);
    }

    /**
     * Same truncating kbps conversion as reportBandwidth; -1 before bitrates are known yields 0.
     */
    public final int getTotalBitrateKbps() {
        return totalBitrate / 1000;
    }
}
