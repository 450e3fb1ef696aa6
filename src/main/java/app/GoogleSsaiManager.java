/*
 * Runs Google IMA dynamic ad insertion for a live stream played by the ExoPlayer inside a player
 * view. The constructor builds IMA settings, an adapter that lets IMA drive the player, a display
 * container and an ads loader, and subscribes to the player's timed metadata. requestStream
 * registers this object with the loader and sends a stream request. Once the stream manager loads
 * and is initialised, IMA passes the stream URL through the adapter to the StreamListener. Ad
 * events and errors come back to this object and are sent on as player-view events, and release
 * frees the loader and manager.
 */
package app;

import android.content.Context;

import com.alneren.video.base.VideoSource;
import com.alneren.video.models.VideoType;
import com.alneren.video.players.FCBaseExoPlayerView;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.StreamRequest;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.ui.AdViewProvider;

import kotlin.ExceptionsKt;
import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import o.AdAnalyticsKt;
import o.VideoEvent;

public final class GoogleSsaiManager implements AdEvent.AdEventListener, AdErrorEvent.AdErrorListener, AdsLoader.AdsLoadedListener {
    private AdsLoader adsLoader;
    private final AdViewProvider adViewProvider;
    /**
     * Callbacks that IMA registers through the adapter's addCallback. The metadata listener,
     * pauseAds and resumeAds push to them.
     */
    private final ArrayList<VideoStreamPlayer.VideoStreamPlayerCallback> callbacks;
    private StreamDisplayContainer displayContainer;
    private final ExoPlayer exoPlayer;
    /**
     * Passed unchanged to AdAnalyticsKt.adEventParams with every ad event.
     */
    private final boolean flag;
    private StreamListener listener;
    private final FCBaseExoPlayerView playerView;
    private final ImaSdkFactory sdkFactory;
    private StreamManager streamManager;
    /**
     * Last source passed to requestStream.
     */
    private VideoSource videoSource;

    public interface StreamListener {
        void onStreamError();

        void onUrlLoaded(String str);
    }

    /**
     * Order matters: the adapter and display container must exist before createAdsLoader, which
     * takes the container. The player is read from the view only once, so a view without a player
     * leaves exoPlayer null and no metadata listener is added.
     */
    public GoogleSsaiManager(Context context, AdViewProvider adViewProvider, FCBaseExoPlayerView fCBaseExoPlayerView, boolean z) {
        this.adViewProvider = adViewProvider;
        this.playerView = fCBaseExoPlayerView;
        this.flag = z;
        this.callbacks = new ArrayList<>();
        ImaSdkFactory instance = ImaSdkFactory.getInstance();
        this.sdkFactory = instance;
        this.exoPlayer = fCBaseExoPlayerView.getExoPlayer();
        ImaSdkSettings createImaSdkSettings = instance.createImaSdkSettings();
        // Identifies this player to IMA through its settings.
        createImaSdkSettings.setPlayerType("FCVideoPlayer");
        VideoStreamPlayer createStreamPlayer = createStreamPlayer();
        StreamDisplayContainer createStreamDisplayContainer = ImaSdkFactory.createStreamDisplayContainer(adViewProvider.getAdViewGroup(), createStreamPlayer);
        this.displayContainer = createStreamDisplayContainer;
        ExoPlayer exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            // Forward timed stream metadata to the IMA callbacks
            exoPlayer.addListener(new Player.Listener() {
                @Override // com.google.android.exoplayer2.Player.Listener
                public void onMetadata(Metadata metadata) {
                    // Walks every entry. Entries other than TXXX text frames and emsg event
                    // messages are only logged.
                    int length = metadata.length();
                    for (int i = 0; i < length; i++) {
                        Metadata.Entry entry = metadata.get(i);
                        GoogleSsaiManager.log(4, "onMetadata", entry.toString());
                        if (entry instanceof TextInformationFrame) {
                            TextInformationFrame textInformationFrame = (TextInformationFrame) entry;
                            // Only user-defined TXXX frames are forwarded, and the frame's value
                            // goes unchanged to each callback.
                            if ("TXXX".equals(textInformationFrame.id)) {
                                Iterator it = GoogleSsaiManager.this.callbacks.iterator();
                                while (it.hasNext()) {
                                    ((VideoStreamPlayer.VideoStreamPlayerCallback) it.next()).onUserTextReceived(textInformationFrame.value);
                                }
                            }
                        } else if (entry instanceof EventMessage) {
                            // emsg payloads are decoded as text with Charsets.UTF_8 and
                            // passed on the same way.
                            String str = new String(((EventMessage) entry).messageData, Charsets.UTF_8);
                            Iterator it2 = GoogleSsaiManager.this.callbacks.iterator();
                            while (it2.hasNext()) {
                                ((VideoStreamPlayer.VideoStreamPlayerCallback) it2.next()).onUserTextReceived(str);
                            }
                        }
                    }
                }
            });
        }
        // The loader is built with the same settings and container made above. requestStream and
        // release skip their loader work once it is null.
        this.adsLoader = this.sdkFactory.createAdsLoader(context, createImaSdkSettings, createStreamDisplayContainer);
    }

    /**
     * These static accessors let the adapter built in createStreamPlayer reach this manager's
     * fields.
     */
    public static final FCBaseExoPlayerView getPlayerView(GoogleSsaiManager googleSsaiManager) {
        return googleSsaiManager.playerView;
    }

    public static final ExoPlayer getExoPlayer(GoogleSsaiManager googleSsaiManager) {
        return googleSsaiManager.exoPlayer;
    }

    public static final StreamListener getListener(GoogleSsaiManager googleSsaiManager) {
        return googleSsaiManager.listener;
    }

    public static final ArrayList getCallbacks(GoogleSsaiManager googleSsaiManager) {
        return googleSsaiManager.callbacks;
    }

    /**
     * The listener stored here receives either the stream URL or the error. Both listeners are
     * added before the request, so no loaded or error callback is missed.
     */
    public final void requestStream(VideoSource videoSource2, StreamListener streamListener) {
        this.videoSource = videoSource2;
        this.listener = streamListener;
        AdsLoader adsLoader2 = this.adsLoader;
        if (adsLoader2 != null) {
            adsLoader2.addAdErrorListener(this);
        }
        AdsLoader adsLoader3 = this.adsLoader;
        if (adsLoader3 != null) {
            adsLoader3.addAdsLoadedListener(this);
        }
        AdsLoader adsLoader4 = this.adsLoader;
        if (adsLoader4 != null) {
            adsLoader4.requestStream(createStreamRequest(this.videoSource));
        }
    }

    /**
     * The asset key and the stream format are taken from the source. The request is always a live stream request
     * with a null second argument.
     */
    private final StreamRequest createStreamRequest(VideoSource videoSource2) {
        StreamRequest createLiveStreamRequest = this.sdkFactory.createLiveStreamRequest(videoSource2.getAssetKey(), null);
        // Any type other than HLS, null included, is requested as DASH.
        if (videoSource2.getVideoType() == VideoType.HLS) {
            createLiveStreamRequest.setFormat(StreamRequest.StreamFormat.HLS);
        } else {
            createLiveStreamRequest.setFormat(StreamRequest.StreamFormat.DASH);
        }
        return createLiveStreamRequest;
    }

    /**
     * Adapter through which IMA controls playback. Play controls go to the ExoPlayer when there is
     * one, and ad break and period notices are only logged.
     */
    private final VideoStreamPlayer createStreamPlayer() {
        return new VideoStreamPlayer() {
            @Override
            public void loadUrl(String url, List<HashMap<String, String>> subtitles) {
                GoogleSsaiManager.log(4, "loadUrl", "");
                StreamListener streamListener = GoogleSsaiManager.getListener(GoogleSsaiManager.this);
                if (streamListener != null) {
                    streamListener.onUrlLoaded(url);
                }
            }

            @Override
            public void pause() {
                ExoPlayer player = GoogleSsaiManager.getExoPlayer(GoogleSsaiManager.this);
                if (player != null) {
                    player.pause();
                }
            }

            @Override
            public void resume() {
                ExoPlayer player = GoogleSsaiManager.getExoPlayer(GoogleSsaiManager.this);
                if (player != null) {
                    player.play();
                }
            }

            @Override
            public void addCallback(VideoStreamPlayer.VideoStreamPlayerCallback videoStreamPlayerCallback) {
                GoogleSsaiManager.getCallbacks(GoogleSsaiManager.this).add(videoStreamPlayerCallback);
            }

            @Override
            public void removeCallback(VideoStreamPlayer.VideoStreamPlayerCallback videoStreamPlayerCallback) {
                GoogleSsaiManager.getCallbacks(GoogleSsaiManager.this).remove(videoStreamPlayerCallback);
            }

            @Override
            public void onAdBreakStarted() {
                GoogleSsaiManager.log(4, "onAdBreakStarted", "");
            }

            @Override
            public void onAdBreakEnded() {
                // Logged only when the player exists; nothing else happens when a break ends.
                if (GoogleSsaiManager.getExoPlayer(GoogleSsaiManager.this) != null) {
                    GoogleSsaiManager.log(4, "onAdBreakEnded", "");
                }
            }

            @Override
            public void onAdPeriodStarted() {
                GoogleSsaiManager.log(4, "onAdPeriodStarted", "");
            }

            @Override
            public void onAdPeriodEnded() {
                GoogleSsaiManager.log(4, "onAdPeriodEnded", "");
            }

            @Override
            public void seek(long timeMs) {
                GoogleSsaiManager.log(4, "seek", "");
                ExoPlayer player = GoogleSsaiManager.getExoPlayer(GoogleSsaiManager.this);
                if (player != null) {
                    player.seekTo(timeMs);
                }
            }

            @Override
            public VideoProgressUpdate getContentProgress() {
                VideoProgressUpdate update;
                if (GoogleSsaiManager.getExoPlayer(GoogleSsaiManager.this) == null) {
                    update = VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                } else {
                    long position = GoogleSsaiManager.getPlayerView(GoogleSsaiManager.this).getCurrentPosition();
                    long duration = GoogleSsaiManager.getPlayerView(GoogleSsaiManager.this).getDuration();
                    update = new VideoProgressUpdate(position, duration);
                }
                return update;
            }

            @Override
            public int getVolume() {
                // Reports a fixed volume of 100, whatever the player's volume is.
                return 100;
            }
        };
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdEvent.AdEventListener
    public void onAdEvent(com.google.ads.interactivemedia.v3.api.AdEvent adEvent) {
        log(4, "onAdEvent", "event " + adEvent);
        VideoEvent payload = AdAnalyticsKt.adEventParams(adEvent, this.adViewProvider, this.flag);
        if (payload != null) {
            this.playerView.sendEvent(payload.getEventName(), payload.getParams());
        }
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener
    public void onAdError(AdErrorEvent adErrorEvent) {
        AdError error;
        log(4, "onAdError", adErrorEvent + " \\n " + ((adErrorEvent == null || (error = adErrorEvent.getError()) == null) ? null : error.getMessage()) + '\"');
        StreamListener streamListener = this.listener;
        if (streamListener != null) {
            streamListener.onStreamError();
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("errorCode", (adErrorEvent == null || (error = adErrorEvent.getError()) == null) ? null : error.getErrorCode());
        hashMap.put("errorMessage", (adErrorEvent == null || (error = adErrorEvent.getError()) == null) ? null : error.getLocalizedMessage());
        hashMap.put("stackTrace", (adErrorEvent == null || (error = adErrorEvent.getError()) == null) ? null : ExceptionsKt.stackTraceToString(error));
        this.playerView.sendEvent("adsLoadError", hashMap);
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener
    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        StreamManager streamManager2;
        if (adsManagerLoadedEvent != null) {
            streamManager2 = adsManagerLoadedEvent.getStreamManager();
        } else {
            streamManager2 = null;
        }
        this.streamManager = streamManager2;
        if (streamManager2 != null) {
            streamManager2.addAdErrorListener(this);
            streamManager2.addAdEventListener(this);
            streamManager2.init();
        }
    }

    /**
     * Frees the loader and destroys the manager. Because both are set to null, a later
     * requestStream does nothing.
     */
    public final void release() {
        AdsLoader adsLoader2 = this.adsLoader;
        if (adsLoader2 != null) {
            adsLoader2.release();
        }
        this.adsLoader = null;
        StreamManager streamManager2 = this.streamManager;
        if (streamManager2 != null) {
            streamManager2.destroy();
        }
        this.streamManager = null;
    }

    /**
     * Tells every registered IMA callback that playback paused. resumeAds does the same with
     * onResume.
     */
    public final void pauseAds() {
        for (VideoStreamPlayer.VideoStreamPlayerCallback videoStreamPlayerCallback : this.callbacks) {
            videoStreamPlayerCallback.onPause();
        }
    }

    public final void resumeAds() {
        for (VideoStreamPlayer.VideoStreamPlayerCallback videoStreamPlayerCallback : this.callbacks) {
            videoStreamPlayerCallback.onResume();
        }
    }

    /**
     * Shared logger entry point that tags every line with a fixed name and joins the event and
     * detail with a space.
     */
    public static void log(int i, String str, String str2) {
        LoggerRegistry.getInstance().getLogger().log(i, "GoogleSSAIV3Manager", str + ' ' + str2);
    }
}
