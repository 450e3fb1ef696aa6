/*
 * Supplies ExoPlayer with a DRM session manager for each media item. It returns the unsupported
 * manager when the item has no DRM configuration or the platform is below API 18. Under a lock,
 * the manager built for the last configuration is reused until an unequal configuration arrives,
 * which replaces both cached fields. Each new manager sends license requests over HTTP, using the
 * configuration's license URI and headers.
 */
package app;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.common.primitives.Ints;

import java.util.Map;

public final class DrmSessionProvider implements DrmSessionManagerProvider {

    private DataSource.Factory cachedFactory;
    private String userAgent;
    private final Object lock = new Object();
    private MediaItem.DrmConfiguration lastRequest;
    private DrmSessionManager lastResult;

    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        MediaItem.DrmConfiguration drmConfig = mediaItem.localConfiguration.drmConfiguration;
        if (drmConfig == null || Util.SDK_INT < 18) {
            return DrmSessionManager.DRM_UNSUPPORTED;
        }
        synchronized (lock) {
            // Reuse the last manager while the DRM configuration is unchanged.
            if (!Util.areEqual(drmConfig, lastRequest)) {
                lastRequest = drmConfig;
                lastResult = createManager(drmConfig);
            }
            // This is never null, because a null lastRequest never equals a non-null
            // configuration, so the first call always builds a manager.
            return Assertions.checkNotNull(lastResult);
        }
    }

    private DrmSessionManager createManager(MediaItem.DrmConfiguration drmConfig) {
        DataSource.Factory factory = cachedFactory;
        if (factory == null) {
            // Without a cached factory, a default HTTP data source factory carrying the stored
            // user agent is used.
            factory = new DefaultHttpDataSource.Factory().setUserAgent(userAgent);
        }
        String obj = drmConfig.licenseUri == null ? null : drmConfig.licenseUri.toString();
        HttpMediaDrmCallback callback = new HttpMediaDrmCallback(obj, drmConfig.forceDefaultLicenseUri, factory);
        for (Map.Entry<String, String> next : drmConfig.requestHeaders.entrySet()) {
            callback.setKeyRequestProperty(next.getKey(), next.getValue());
        }
        DefaultDrmSessionManager manager = new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(drmConfig.scheme, FrameworkMediaDrm.DEFAULT_PROVIDER).setMultiSession(drmConfig.multiSession).setPlayClearSamplesWithoutKeys(drmConfig.playClearContentWithoutKey).setUseDrmSessionsForClearContent(Ints.toArray(drmConfig.forcedSessionTrackTypes)).build(callback);
        // Mode 0 is the library's playback mode, paired here with the configuration's key set id.
        manager.setMode(0, drmConfig.getKeySetId());
        return manager;
    }
}
