/*
 * Wraps one loadable media period and tracks how its times map onto the renderer timeline, which
 * tracks are selected for it and which sample streams feed each renderer. The constructor creates
 * the period, clipped when an end position is set; selectTracks later reads its track groups, runs
 * the selector and binds streams through updateStreams, shifting the renderer offset if the period
 * moves the start position. Holders form a chain through setNext, and selections are enabled, and
 * loading or discarding allowed, only on the holder with no next holder. reevaluate disables
 * selections and releases the period back to its source.
 */
package o;

import com.fentavio.storyly.exoplayer2.core.ExoPlaybackException;

final class MediaPeriodHolder {
    /**
     * Per renderer, whether the period may keep its existing stream; recomputed on each
     * updateStreams.
     */
    private final boolean[] mayRetainStreamFlags;
    private final PlaybackRenderer[] trackGroups;
    private final TrackSelectionEngine trackSelector;
    private final PeriodSource mediaSource;
    public final SampleInput[] sampleStreams;
    public final Object periodId;
    public final LoadablePeriod mediaPeriod;

    /**
     * Added to period time to get renderer time; e.g. offset 1_000_000 maps period time 500_000 to
     * renderer time 1_500_000.
     */
    private long rendererPositionOffsetUs;

    private SelectionResult trackSelectorResult;
    private TrackGroupSet trackGroupInfos;

    public PeriodInfo mediaPeriodInfo;
    public boolean prepared;

    /**
     * Next holder in the chain, returned by getNext; null means this holder is last.
     */
    private MediaPeriodHolder parent;

    /**
     * Set by selectTracks; until then the buffered and next-load positions report fixed fallbacks.
     */
    public boolean started;

    /**
     * Set by updateStreams when any renderer whose track type is not -2 received a stream.
     */
    public boolean ended;

    public MediaPeriodHolder(
            PlaybackRenderer[] renderers,
            long paramLong,
            TrackSelectionEngine trackSelector,
            BufferAllocator paramAllocator,
            PeriodSource mediaSource,
            PeriodInfo mediaPeriodInfo,
            SelectionResult trackSelectorResult) {
        trackGroups=renderers;
        rendererPositionOffsetUs=paramLong;
        this.trackSelector = trackSelector;
        this.mediaSource = mediaSource;
        // Only the uid of the initial period id is kept, so periodId does not change when
        // mediaPeriodInfo is replaced later.
        periodId = mediaPeriodInfo.id.periodUid;
        this.mediaPeriodInfo = mediaPeriodInfo;
        // Track groups stay empty until selectTracks reads them from the period.
        trackGroupInfos = TrackGroupSet.EMPTY;
        this.trackSelectorResult = trackSelectorResult;
        sampleStreams = new SampleInput[renderers.length];
        mayRetainStreamFlags = new boolean[renderers.length];
        mediaPeriod = createMediaPeriod(
                mediaPeriodInfo.id, mediaSource, paramAllocator, mediaPeriodInfo.startPositionUs, mediaPeriodInfo.endPositionUs);
    }


    public long toRendererTime(long timeUs) {
        return timeUs + getRendererPositionOffsetUs();
    }

    public long toPeriodTime(long rendererTimeUs) {
        return rendererTimeUs - getRendererPositionOffsetUs();
    }

    public long getRendererPositionOffsetUs() {
        return rendererPositionOffsetUs;
    }

    public void setRendererPositionOffsetUs(long paramLong) {
        rendererPositionOffsetUs = paramLong;
    }

    /**
     * Start position in renderer time, e.g. start 2_000_000 with offset 1_000_000 gives 3_000_000.
     */
    public long getStartPositionUs() {
        return mediaPeriodInfo.startPositionUs + rendererPositionOffsetUs;
    }

    /**
     * True only after selectTracks; when ended is set, the period must also report Long.MIN_VALUE
     * as its buffered position.
     */
    public boolean isFullyBuffered() {
        return started && (!ended || mediaPeriod.getBufferedPositionUs() == Long.MIN_VALUE);
    }

    /**
     * Before selectTracks this is the start position; while ended is false it is durationUs;
     * otherwise it is the period's buffered position, with Long.MIN_VALUE from the period also
     * mapped to durationUs.
     */
    public long getBufferedPositionUs() {
        if (!started) {
            return mediaPeriodInfo.startPositionUs;
        }
        long l = ended ? mediaPeriod.getBufferedPositionUs() : Long.MIN_VALUE;
        return l == Long.MIN_VALUE ? mediaPeriodInfo.durationUs : l;
    }

    /**
     * Returns 0 until selectTracks has run.
     */
    public long getNextLoadPositionUs() {
        return !started ? 0L : mediaPeriod.getNextLoadPositionUs();
    }

    /**
     * Marks the holder started, reads the period's track groups, selects tracks at the given
     * playback speed and binds streams without forcing recreation.
     */
    public void selectTracks(float paramFloat, PlaybackTimeline paramTimeline)
    throws ExoPlaybackException {
        started=true;
        trackGroupInfos=mediaPeriod.getTrackGroups();

        SelectionResult trackSelectorResult = applyTrackSelection(paramFloat, paramTimeline);

        long startPos = mediaPeriodInfo.startPositionUs;

        // A start at or past a known duration is pulled back just inside it: duration 10_000_000
        // with start 10_000_000 gives 9_999_999, and a duration of 0 gives 0; a duration of
        // -9223372036854775807L skips the clamp.
        long newStartPos = updateStreams(trackSelectorResult,
                mediaPeriodInfo.durationUs != -9223372036854775807L && startPos >= mediaPeriodInfo.durationUs
                        ? Math.max(0L, mediaPeriodInfo.durationUs - 1L)
                        : startPos, false);

        // Still reads the old start, since mediaPeriodInfo is replaced only on the next line; if
        // the period moved the start from 5_000_000 to 4_800_000, the offset grows by 200_000 so
        // getStartPositionUs returns the same renderer time as before.
        rendererPositionOffsetUs += mediaPeriodInfo.startPositionUs - newStartPos;

        mediaPeriodInfo = mediaPeriodInfo.withStartPositionUs(newStartPos);
    }

    /**
     * Allowed only on the last holder; positionUs is renderer time and is converted to period
     * time, and nothing is discarded before selectTracks.
     */
    public void discardBuffer(long positionUs) {
        Checks.checkState(isLast());

        if (started) {
            mediaPeriod.discardBuffer(toPeriodTime(positionUs));
        }
    }

    /**
     * Allowed only on the last holder; converts renderer time to period time and, unlike
     * discardBuffer, calls the period even before selectTracks.
     */
    public void continueLoading(long paramLong) {
        Checks.checkState(isLast());
        paramLong = toPeriodTime(paramLong);
        mediaPeriod.continueLoading(paramLong);
    }

    /**
     * Asks the selector for selections over this holder's renderers and track groups, then passes
     * the playback speed to every non-null selection; the result is returned but not stored here.
     */
    public SelectionResult applyTrackSelection(float paramFloat, PlaybackTimeline paramTimeline) throws ExoPlaybackException {
        SelectionResult resultParameters = trackSelector.select(trackGroups, getTrackGroupInfos(), mediaPeriodInfo.id, paramTimeline);
        for (ActiveTrackSelection trackSelection : resultParameters.selections) {
            if (trackSelection != null) {
                trackSelection.onPlaybackSpeed(paramFloat);
            }
        } 
        return resultParameters;
    }

    /**
     * Overload that hands the period a fresh array as the fourth argument and drops it afterwards.
     */
    public long updateStreams(SelectionResult paramTrackSelectorResult, long paramLong, boolean paramBoolean) {
        return updateStreams(paramTrackSelectorResult, paramLong, paramBoolean, new boolean[trackGroups.length]);
    }

    /**
     * paramBoolean forces every stream to be recreated; sampleStreams and paramArrayOfboolean are
     * passed to the period's selectTracks, which fills them in place, and the position the period
     * chose is returned.
     */
    public long updateStreams(SelectionResult paramTrackSelectorResult, long paramLong, boolean paramBoolean, boolean[] paramArrayOfboolean) {
        for (int j = 0; j < paramTrackSelectorResult.length; j++) {
            boolean[] arrayOfBoolean = mayRetainStreamFlags;
            boolean bool1 = true;
            // A stream may only be kept when recreation is not forced and the selection is unchanged.
            if (paramBoolean || !paramTrackSelectorResult.isEquivalent(trackSelectorResult, j)) {
                bool1 = false;
            }
            arrayOfBoolean[j] = bool1;
        } 
        // Type -2 slots are nulled first so the period receives null there, not the placeholders.
        clearSampleStreams(sampleStreams);
        // Old selections must be disabled before the result is replaced and new ones enabled
        // after; both steps act only when this holder is last.
        disableRenderers();
        trackSelectorResult = paramTrackSelectorResult;
        enableRenderers();
        paramLong = mediaPeriod.selectTracks(
                trackSelectorResult.selections, mayRetainStreamFlags, sampleStreams, paramArrayOfboolean, paramLong);
        updateSampleStreams(sampleStreams);
        // Recomputed below: ended becomes true only if some renderer whose track type is not -2
        // got a stream.
        ended = false;
        for (int i = 0; ; i++) {
            if (i >= sampleStreams.length) {
                return paramLong;
            }
            // Each non-null stream must belong to an enabled renderer, and each null stream must
            // have no selection.
            if (sampleStreams[i] != null) {
                Checks.checkState(trackSelectorResult.isRendererEnabled(i));
                if (trackGroups[i].getTrackType() != -2) {
                    ended = true;
                }
            } else {
                Checks.checkState(trackSelectorResult.selections[i] == null);
            }
        }
    }

    /**
     * Disables current selections if this holder is last and returns the period, unwrapped if
     * clipped, to its source.
     */
    public void reevaluate() {
        disableRenderers();
        releasePeriod(mediaSource, mediaPeriod);
    }

    /**
     * Re-linking to the same holder is a no-op. Because disable and enable act only while last,
     * attaching a next holder disables this holder's selections, and detaching it with null
     * re-enables them.
     */
    public void setNext(MediaPeriodHolder paramMediaPeriodHolder) {
        if (paramMediaPeriodHolder == parent) {
            return;
        }
        disableRenderers();
        parent=paramMediaPeriodHolder;
        enableRenderers();
    }

    public MediaPeriodHolder getNext() {
        return parent;
    }

    public TrackGroupSet getTrackGroupInfos() {
        return trackGroupInfos;
    }

    public SelectionResult getTrackSelectorResult() {
        return trackSelectorResult;
    }


    /**
     * Resets clipping of a clipped period to start 0 and the info's end, passing Long.MIN_VALUE
     * when the end is -9223372036854775807L; unclipped periods are left alone.
     */
    public void maybeReleaseClip() {
        if (mediaPeriod instanceof ClippedPeriod) {
            long l = mediaPeriodInfo.endPositionUs == -9223372036854775807L ? Long.MIN_VALUE : mediaPeriodInfo.endPositionUs;
            ((ClippedPeriod)mediaPeriod).updateClipping(0L, l);
        }
    }

    private void enableRenderers() {
        if (!isLast())
            return;
        for (int i = 0; i < trackSelectorResult.length; i++) {
            boolean bool = trackSelectorResult.isRendererEnabled(i);
            ActiveTrackSelection anchor = trackSelectorResult.selections[i];
            if (bool && anchor != null)
                anchor.enable();
        }
    }

    private void disableRenderers() {
        if (!isLast())
            return;
        for (int i = 0; i < trackSelectorResult.length; i++) {
            boolean bool = trackSelectorResult.isRendererEnabled(i);
            ActiveTrackSelection anchor = trackSelectorResult.selections[i];
            if (bool && anchor != null)
                anchor.disable();
        }
    }

    /**
     * Only type -2 slots are cleared; other streams stay for the period to keep or replace.
     */
    private void clearSampleStreams(SampleInput[] paramArrayOfSampleStream) {
        int i = 0;
        while (true) {
            if (i >= trackGroups.length) {
                return;
            }
            if (trackGroups[i].getTrackType()==-2)
                paramArrayOfSampleStream[i] = null;
            i++;
        }
    }

    private void updateSampleStreams(SampleInput[] paramArrayOfSampleStream) {
        int i = 0;
        while (true) {
            if (i >= trackGroups.length)
                return;
            // Enabled renderers of track type -2 get a placeholder stream.
            if (trackGroups[i].getTrackType()==-2 && trackSelectorResult.isRendererEnabled(i))
                paramArrayOfSampleStream[i]=new EmptySampleInput();
            i++;
        }
    }

    private boolean isLast() {
        return parent == null;
    }

    /**
     * Periods with an end other than -9223372036854775807L are wrapped in a ClippedPeriod from 0
     * to that end; the start position goes to createPeriod itself.
     */
    private static LoadablePeriod createMediaPeriod(

            PlaybackSource.PeriodId id,
            PeriodSource paramMediaSource,
            BufferAllocator paramAllocator,
            long paramLong1,
            long paramLong2) {
        LoadablePeriod mediaPeriod = paramMediaSource.createPeriod(id, paramAllocator, paramLong1);
        return (paramLong2 != -9223372036854775807L)

                ? (LoadablePeriod)new ClippedPeriod(mediaPeriod, true, 0L, paramLong2)
                : mediaPeriod;
    }

    /**
     * A clipped period is unwrapped so the source releases the period it created; a
     * RuntimeException is logged and not rethrown.
     */
    private static void releasePeriod(PeriodSource paramMediaSource, LoadablePeriod paramMediaPeriod) {
        try {
            if (paramMediaPeriod instanceof ClippedPeriod) {
                paramMediaSource.releasePeriod(((ClippedPeriod)paramMediaPeriod).wrappedPeriod);
            } else {
                paramMediaSource.releasePeriod(paramMediaPeriod);
            }
        } catch (RuntimeException runtimeException) {
            Logs.error("Period release failed.", runtimeException);
        }
    }
}
