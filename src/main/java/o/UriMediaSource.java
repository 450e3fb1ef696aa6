/*
 * Plays media from one URI as a single-item source. Factory turns a MediaEntry into a
 * UriMediaSource, filling in its own tag and cache key and choosing a DRM controller for the
 * entry. The source then follows the base lifecycle: prepareSource stores the transfer observer,
 * prepares DRM and publishes a timeline; createPeriod builds a UriMediaPeriod for each period and
 * releasePeriod frees it; releaseSource releases DRM. Each period reports back through
 * onSourceInfoRefreshed, which updates the shared duration, seek and live fields and republishes
 * the timeline when something has changed.
 */
package o;

import android.net.Uri;
import android.os.Looper;

public final class UriMediaSource extends BaseMediaSource implements UriMediaPeriod.Listener {
    /**
     * Checked non-null in the constructor, since every period reads its URI and cache key from it.
     */
    private final MediaEntry.SourceInfo sourceInfo;
    private final MediaEntry mediaEntry;
    private final ResourcesWrapper.Factory dataSourceFactory;
    private final StreamExtractor.Factory extractorFactory;
    private final DrmSessionController drmController;
    private final LoadErrorPolicy loadErrorPolicy;
    /**
     * Passed unchanged to each UriMediaPeriod; the Factory's default is 1048576, which is 2^20
     * bytes.
     */
    private final int checkIntervalBytes;
    /**
     * Null until prepareSource runs; createPeriod attaches it to a new data source only when it is
     * set.
     */
    private TransferObserver transferObserver;
    /**
     * Starts at the sentinel -9223372036854775807L, which onSourceInfoRefreshed treats as no new
     * duration.
     */
    private long timelineDurationUs;
    /**
     * True until the first call of onSourceInfoRefreshed, which is the only place that clears it.
     */
    private boolean timelineIsPlaceholder;
    private boolean timelineIsSeekable;
    private boolean timelineIsLive;

    @Override
    public void onLoadingFinished() {
    }

    public static final class Factory implements SourceFactoryContract {
        private final ResourcesWrapper.Factory dataSourceFactory;
        private StreamExtractor.Factory extractorFactory;
        /**
         * Asked once per created source for a DrmSessionController that matches the entry.
         */
        private DropDownListView drmProvider;
        private LoadErrorPolicy loadErrorPolicy;
        private String cacheKey;
        private int checkIntervalBytes;
        private Object tag;

        @Override
        public MediaSourceContract createMediaSource(MediaEntry mediaEntry) {
            return createUriSource(mediaEntry);
        }

        @Override
        public MediaSourceContract.Factory setDrmProvider(DropDownListView dropDownListView) {
            return applyDrmProvider(dropDownListView);
        }

        @Override
        public MediaSourceContract.Factory setLoadErrorPolicy(LoadErrorPolicy loadErrorPolicy) {
            return applyLoadErrorPolicy(loadErrorPolicy);
        }

        @Override
        public int[] getSupportedTypes() {
            return new int[]{4};
        }

        /**
         * The constructors chain down to the five-argument one: a DefaultTabItemsSource, a new
         * ExtractorAdapter for each extractor request, StandardDrmProvider,
         * StandardLoadErrorPolicy and a check interval of 1048576 bytes.
         */
        public Factory(ResourcesWrapper.Factory dataSourceFactory) {
            this(dataSourceFactory, new DefaultTabItemsSource());
        }

        public Factory(ResourcesWrapper.Factory dataSourceFactory, TabItemsSource tabItemsSource) {
            // The lambda captures the one tabItemsSource and wraps it in a new ExtractorAdapter on
            // every create call, so each period gets its own extractor over a shared source.
            this(dataSourceFactory, () -> new ExtractorAdapter(tabItemsSource));
        }

        public Factory(ResourcesWrapper.Factory dataSourceFactory, StreamExtractor.Factory extractorFactory) {
            this(dataSourceFactory, extractorFactory, new StandardDrmProvider(), new StandardLoadErrorPolicy(), 1048576);
        }

        public Factory(ResourcesWrapper.Factory dataSourceFactory, StreamExtractor.Factory extractorFactory, DropDownListView dropDownListView, LoadErrorPolicy loadErrorPolicy, int checkIntervalBytes) {
            this.dataSourceFactory = dataSourceFactory;
            this.extractorFactory = extractorFactory;
            this.drmProvider = dropDownListView;
            this.loadErrorPolicy = loadErrorPolicy;
            this.checkIntervalBytes = checkIntervalBytes;
        }

        public Factory applyLoadErrorPolicy(LoadErrorPolicy loadErrorPolicy) {
            // A null policy goes through checkNotNullWithMessage instead of being replaced with a
            // default; the factory returns itself so calls can be chained.
            this.loadErrorPolicy = NullChecks.checkNotNullWithMessage(loadErrorPolicy, "MediaSource.Factory#setLoadErrorHandlingPolicy no longer handles null by instantiating a new DefaultLoadErrorHandlingPolicy. Explicitly construct and pass an instance in order to retain the old behavior.");
            return this;
        }

        public Factory applyDrmProvider(DropDownListView dropDownListView) {
            // Follows the same null rule as applyLoadErrorPolicy, applied to the DRM provider.
            this.drmProvider = NullChecks.checkNotNullWithMessage(dropDownListView, "MediaSource.Factory#setDrmSessionManagerProvider no longer handles null by instantiating a new DefaultDrmSessionManagerProvider. Explicitly construct and pass an instance in order to retain the old behavior.");
            return this;
        }

        // Fills in this factory's tag and cache key where the entry has none of its own.
        public UriMediaSource createUriSource(MediaEntry mediaEntry) {
            MediaEntry normalized = mediaEntry;
            boolean needsTag = normalized.sourceInfo.tag == null && this.tag != null;
            boolean needsCacheKey = normalized.sourceInfo.cacheKey == null && this.cacheKey != null;
            // Fills in only the missing parts: for an entry that has a tag but no cache key, while
            // this factory has a cache key, only the cache key is added. When nothing is missing,
            // the entry passed in is used as it is, with no rebuild.
            if (needsTag && needsCacheKey) {
                normalized = normalized.buildUpon().setTag(this.tag).setCacheKey(this.cacheKey).build();
            } else if (needsTag) {
                normalized = normalized.buildUpon().setTag(this.tag).build();
            } else if (needsCacheKey) {
                normalized = normalized.buildUpon().setCacheKey(this.cacheKey).build();
            }
            // The DRM controller is looked up from the filled-in entry, so it sees the tag and
            // cache key that were just added.
            return new UriMediaSource(normalized, this.dataSourceFactory, this.extractorFactory, this.drmProvider.getDrmController(normalized), this.loadErrorPolicy, this.checkIntervalBytes);
        }
    }

    UriMediaSource(MediaEntry mediaEntry, ResourcesWrapper.Factory dataSourceFactory, StreamExtractor.Factory extractorFactory, DrmSessionController drmController, LoadErrorPolicy loadErrorPolicy, int checkIntervalBytes, byte b) {
        this(mediaEntry, dataSourceFactory, extractorFactory, drmController, loadErrorPolicy, checkIntervalBytes);
    }

    private UriMediaSource(MediaEntry mediaEntry, ResourcesWrapper.Factory dataSourceFactory, StreamExtractor.Factory extractorFactory, DrmSessionController drmController, LoadErrorPolicy loadErrorPolicy, int checkIntervalBytes) {
        this.sourceInfo = NullChecks.checkNotNull(mediaEntry.sourceInfo);
        this.mediaEntry = mediaEntry;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorFactory = extractorFactory;
        this.drmController = drmController;
        this.loadErrorPolicy = loadErrorPolicy;
        this.checkIntervalBytes = checkIntervalBytes;
        // The source begins as a placeholder with an unknown duration, so the first published
        // timeline is marked as a placeholder.
        this.timelineIsPlaceholder = true;
        this.timelineDurationUs = -9223372036854775807L;
    }

    @Override
    public MediaEntry getMediaEntry() {
        return this.mediaEntry;
    }

    @Override
    protected void prepareSource(TransferObserver transferObserver) {
        this.transferObserver = transferObserver;
        // DRM is prepared before it is given the player, which is the calling thread's Looper
        // passed through checkNotNull, so prepareSource is expected to run on a thread that has a
        // Looper.
        this.drmController.prepare();
        this.drmController.setPlayer(NullChecks.checkNotNull(Looper.myLooper()), getPlayerIdentity());
        // Publishes the placeholder timeline at once, before any period has loaded information
        // about the media.
        refreshTimeline();
    }

    @Override
    public MediaPeriodContract createPeriod(MediaSourceContract.PeriodId periodId, BufferAllocator allocator, long startPositionUs) {
        // Each period gets its own data source, and the observer is added only when prepareSource
        // has already stored one.
        ResourcesWrapper dataSource = this.dataSourceFactory.create();
        TransferObserver observer = this.transferObserver;
        if (observer != null) {
            dataSource.addTransferObserver(observer);
        }
        Uri uri = this.sourceInfo.uri;
        StreamExtractor.Factory factory = this.extractorFactory;
        getPlayerIdentity();
        // This source is passed in as the period's listener, which is how a period's
        // onSourceInfoRefreshed calls reach the timeline fields.
        return new UriMediaPeriod(uri, dataSource, factory.create(), this.drmController, createDrmEventDispatcher(periodId), this.loadErrorPolicy, createEventDispatcher(periodId), this, allocator, this.sourceInfo.cacheKey, this.checkIntervalBytes);
    }

    @Override
    public void releasePeriod(MediaPeriodContract mediaPeriod) {
        ((UriMediaPeriod) mediaPeriod).release();
    }

    @Override
    protected void releaseSource() {
        // Releases the DRM controller that prepareSource prepared.
        this.drmController.release();
    }

    @Override
    public void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive) {
        // An unknown new duration keeps the stored one: with 10000000 us stored and the sentinel
        // passed in, the duration stays 10000000 us.
        if (durationUs == -9223372036854775807L) {
            durationUs = this.timelineDurationUs;
        }
        // Skips republishing when the values are unchanged and the timeline is already real; the
        // first call always gets past this check, because the placeholder flag is still true.
        if (!this.timelineIsPlaceholder && this.timelineDurationUs == durationUs && this.timelineIsSeekable == isSeekable && this.timelineIsLive == isLive) {
            return;
        }
        this.timelineDurationUs = durationUs;
        this.timelineIsSeekable = isSeekable;
        this.timelineIsLive = isLive;
        this.timelineIsPlaceholder = false;
        refreshTimeline();
    }

    // Until the first real source info arrives, the timeline is published wrapped as a placeholder.
    private void refreshTimeline() {
        // Builds a fresh single-item timeline from the current fields and the media entry each
        // time, so every refresh publishes the latest state.
        PlaybackTimeline timeline = new SingleItemTimeline(this.timelineDurationUs, this.timelineIsSeekable, false, this.timelineIsLive, null, this.mediaEntry);
        publishTimeline(this.timelineIsPlaceholder ? new WindowFlagsOverride(timeline) : timeline);
    }
}
