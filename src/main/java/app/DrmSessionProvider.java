package app;

import com.fentavio.storyly.exoplayer2.core.drm.DefaultDrmSessionManager;
import com.google.common.primitives.Ints;

import java.util.Map;

public final class DrmSessionProvider implements DrmManagerProvider {

    private DataSources.Factory cachedFactory;
    private String userAgent;
    private final Object lock = new Object();
    private MediaItemInfo.DrmConfig lastRequest;
    private DrmManager lastResult;

    @Override
    public DrmManager provide(MediaItemInfo mediaItem) {
        MediaItemInfo.DrmConfig drmConfig = mediaItem.playback.drmConfig;
        // Without a DRM config, or below API level 18, playback gets the shared UNSUPPORTED
        // manager rather than a new one.
        if (drmConfig == null || PlatformUtil.SDK_INT < 18) {
            return DrmManager.UNSUPPORTED;
        }
        // The last config and its manager are read and replaced together under one lock, so two
        // callers never see a config paired with another config's manager.
        synchronized (lock) {
            // Reuse the last manager while the DRM configuration is unchanged.
            if (!PlatformUtil.areEqual(drmConfig, lastRequest)) {
                lastRequest = drmConfig;
                lastResult = createManager(drmConfig);
            }
            return StateChecks.checkNotNull(lastResult);
        }
    }

    /**
     * Builds a session manager from the scheme, session, clear-content and track-type settings of
     * the given config.
     */
    private DrmManager createManager(MediaItemInfo.DrmConfig drmConfig) {
        DataSources.Factory factory = cachedFactory;
        // With no cached factory, license requests go over plain HTTP with the configured user
        // agent.
        if (factory == null) {
            factory = new HttpDataSources.Factory().setUserAgent(userAgent);
        }
        // A null license URI is passed on as null.
        String obj = drmConfig.licenseUri == null ? null : drmConfig.licenseUri.toString();
        HttpDrmCallback callback = new HttpDrmCallback(obj, drmConfig.forceDefaultLicenseUri, factory);
        // Every configured request header is copied onto the license callback.
        for (Map.Entry<String, String> next : drmConfig.requestHeaders.entrySet()) {
            callback.setRequestProperty(next.getKey(), next.getValue());
        }
        DefaultDrmSessionManager manager = new DefaultDrmSessionManager.values().InstrumentAction(drmConfig.schemeUuid, MediaDrmProviders.DEFAULT).InstrumentAction(drmConfig.multiSession).$values(drmConfig.playClearContentWithoutKey).InstrumentAction(Ints.$values(drmConfig.forcedSessionTrackTypes)).Instrument(callback);
        manager.valueOf(0, drmConfig.keySetId());
        return manager;
    }
}
